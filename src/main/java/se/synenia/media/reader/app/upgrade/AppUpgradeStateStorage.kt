/*
 * Declares the empty AppUpgradeStateStorage interface, which SyneniaUpgradeStateStorage
 * implements.
 */
package se.synenia.media.reader.app.upgrade

public interface AppUpgradeStateStorage
