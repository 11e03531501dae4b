package se.synenia.media.reader.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * The creation extras that activity 1.5 and later give view models by themselves, so that Koin can create
 * their SavedStateHandle. The activity also calls enableSavedStateHandles() while it is constructed.
 */
public fun ComponentActivity.savedStateCreationExtras(): CreationExtras = MutableCreationExtras().apply {
    set(SAVED_STATE_REGISTRY_OWNER_KEY, this@savedStateCreationExtras)
    set(VIEW_MODEL_STORE_OWNER_KEY, this@savedStateCreationExtras)
}
