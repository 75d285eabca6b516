/*
 * ViewModel whose constructor creates two MutableLiveData instances without keeping a reference to
 * either.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LiveDataViewModel extends ViewModel {
    public LiveDataViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
