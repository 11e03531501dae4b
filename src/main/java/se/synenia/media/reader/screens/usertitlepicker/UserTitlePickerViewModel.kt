package se.synenia.media.reader.screens.usertitlepicker

import androidx.lifecycle.ViewModel
import org.koin.android.annotation.KoinViewModel
import se.synenia.media.reader.screens.usertitlepicker.state.UserTitlePickerScreenActionProcessor

/**
 * Koin supplies the single shared DefaultUserTitlePickerScreenActionProcessor.
 */
@KoinViewModel
public class UserTitlePickerViewModel(actionProcessor: UserTitlePickerScreenActionProcessor) : ViewModel()
