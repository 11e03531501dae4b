package se.synenia.media.reader.screens.titlepage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.koin.android.annotation.KoinViewModel
import org.koin.core.annotation.InjectedParam

/**
 * titleId comes from the caller at lookup, not from the Koin graph.
 */
@KoinViewModel
public class TitlePageViewModel(application: Application, @InjectedParam titleId: Int) : AndroidViewModel(application)
