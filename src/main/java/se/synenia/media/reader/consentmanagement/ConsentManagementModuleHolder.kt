/*
 * Declares the empty class that MainCmpKoinModule provides as a singleton.
 */
package se.synenia.media.reader.consentmanagement

public class ConsentManagementModuleHolder
