package core.app.main.feature.home.data

import androidx.lifecycle.ViewModel

/**
 * The category template list screen's view model; the list itself is read from [ModelRepository].
 */
class ModelListViewModel : ViewModel()
