package se.synenia.media.reader.screens.usertitlepicker.state

import android.content.Context
import org.koin.core.annotation.Single
import se.synenia.media.reader.titlemanager.TitleManager
import unnamed.Settings

/**
 * Single: one processor for the whole app, shared by every title picker screen.
 */
@Single
public class DefaultUserTitlePickerScreenActionProcessor(
    context: Context,
    titleManager: TitleManager,
    settings: Settings
) : UserTitlePickerScreenActionProcessor
