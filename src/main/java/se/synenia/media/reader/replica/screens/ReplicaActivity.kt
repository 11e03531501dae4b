/*
 * Activity that gets its ReplicaViewModel from Koin in onPostCreate, passing a new Params as the
 * injected parameter. Later calls on the same activity return the existing view model.
 */
package se.synenia.media.reader.replica.screens

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import se.synenia.media.reader.activity.AnalyticsScopeActivity

public class ReplicaActivity : AnalyticsScopeActivity() {
    // After onCreate, when the analytics scope has its saved state.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getViewModel<ReplicaViewModel> { parametersOf(ReplicaViewModel.Params()) }
    }
}
