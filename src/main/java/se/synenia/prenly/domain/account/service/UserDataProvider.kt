/*
 * Declares the user data provider contract given to the JavaScript bridge; it has no members.
 */
package se.synenia.prenly.domain.account.service

public interface UserDataProvider
