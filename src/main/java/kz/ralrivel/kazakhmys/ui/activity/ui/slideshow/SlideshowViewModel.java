/*
 * Holds a fixed placeholder string in LiveData; the constructor sets it once and getText hands it
 * to observers as the read-only LiveData type.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is slideshow fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
