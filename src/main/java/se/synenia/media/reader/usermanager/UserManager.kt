/*
 * Declares the user manager type given to the archive view model; it has no members.
 */
package se.synenia.media.reader.usermanager

public class UserManager
