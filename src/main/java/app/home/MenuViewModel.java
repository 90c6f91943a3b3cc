package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The menu code to open (read by the home screen as the menu code and by the menu grid as the
 * selected menu) and the auto-scroll flag (the menu grid's refresh state), which starts true and
 * never holds null.
 */
public class MenuViewModel extends ViewModel {
    private final MutableLiveData<String> menuCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> autoScroll = new MutableLiveData<>(true);

    public LiveData<String> getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String code) {
        menuCode.setValue(code);
    }

    public LiveData<String> getSelectedMenu() {
        return menuCode;
    }

    public void setSelectedMenu(String code) {
        menuCode.setValue(code);
    }

    public LiveData<Boolean> getAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(boolean enabled) {
        autoScroll.setValue(enabled);
    }

    public LiveData<Boolean> getRefreshState() {
        return autoScroll;
    }

    public void setRefreshState(boolean enabled) {
        autoScroll.setValue(enabled);
    }
}
