package se.synenia.media.reader.screens.usertitlepicker.state

/**
 * Koin binds DefaultUserTitlePickerScreenActionProcessor, one shared instance, to this type.
 */
public interface UserTitlePickerScreenActionProcessor
