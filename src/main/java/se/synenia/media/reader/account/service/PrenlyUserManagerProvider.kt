/*
 * Declares a Koin singleton that implements UserManagerProvider and adds no members.
 */
package se.synenia.media.reader.account.service

import org.koin.core.annotation.Single
import unnamed.UserManagerProvider

@Single
public class PrenlyUserManagerProvider : UserManagerProvider
