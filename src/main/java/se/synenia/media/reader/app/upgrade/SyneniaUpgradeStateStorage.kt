/*
 * Declares a Koin singleton that implements AppUpgradeStateStorage and has no members.
 */
package se.synenia.media.reader.app.upgrade

import org.koin.core.annotation.Single

@Single
public class SyneniaUpgradeStateStorage : AppUpgradeStateStorage
