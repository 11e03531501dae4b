/*
 * Declares a Koin singleton implementing UserDataProvider, with no members of its own.
 */
package se.synenia.media.reader.account.service

import org.koin.core.annotation.Single
import se.synenia.prenly.domain.account.service.UserDataProvider

@Single
public class PrenlyUserDataProvider : UserDataProvider
