package app.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.exlusoft.otoreport.library.ReportState;

/**
 * Holds the member's profile, which MainActivity posts and both home fragments observe. The home
 * screen reads it as the profile, the menu grid as the report state: one value under two names.
 */
public class BalanceViewModel extends ViewModel {
    private final MutableLiveData<ReportState> profile = new MutableLiveData<>();

    public MutableLiveData<ReportState> getProfile() {
        return profile;
    }

    public MutableLiveData<ReportState> getReportState() {
        return profile;
    }
}
