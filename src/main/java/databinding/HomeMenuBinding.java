/*
 * Keeps direct references to the views of the home_menu layout so that callers can set the title,
 * the subtitle and each grid entry's icon and click target without looking them up again. inflate
 * builds the view tree without attaching it, adds it to the parent only when asked, and then the
 * private constructor resolves every field by id once. getRoot returns that inflated root for the
 * caller to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exlusoft.otoreport.R;

/**
 * View binding for res/layout/home_menu.xml: the title, subtitle and the icon and entry of each
 * menu id of the second grid.
 */
public final class HomeMenuBinding {
    /**
     * The inflated layout root. Every field below is found by searching from it, and getRoot
     * returns it unchanged.
     */
    private final View rootView;

    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Each icon field pairs with the menu field of the same number suffix, and the constructor
     * looks them up in those pairs.
     */
    public final ImageView icon410815, icon419030, icon419031, icon410813, icon410823, icon410828, icon410821,
        icon419037, icon419034, icon410819, icon419035, icon410817, icon410820, icon410824,
        icon410816, icon419033, icon410818;
    public final LinearLayout menu410815, menu419030, menu419031, menu410813, menu410823, menu410828, menu410821,
        menu419037, menu419034, menu410819, menu419035, menu410817, menu410820, menu410824,
        menu410816, menu419033, menu410818;

    /**
     * findViewById returns null for an id the layout does not contain, so a field is null if its
     * id is missing from home_menu. The fields are final, so each binding reflects one inflation
     * only, and inflating again gives a new binding with new views.
     */
    private HomeMenuBinding(View rootView) {
        this.rootView = rootView;
        titleText = rootView.findViewById(R.id.title_text);
        subtitleText = rootView.findViewById(R.id.subtitle_text);
        icon410815 = rootView.findViewById(R.id.icon410815);
        menu410815 = rootView.findViewById(R.id.menu410815);
        icon419030 = rootView.findViewById(R.id.icon419030);
        menu419030 = rootView.findViewById(R.id.menu419030);
        icon419031 = rootView.findViewById(R.id.icon419031);
        menu419031 = rootView.findViewById(R.id.menu419031);
        icon410813 = rootView.findViewById(R.id.icon410813);
        menu410813 = rootView.findViewById(R.id.menu410813);
        icon410823 = rootView.findViewById(R.id.icon410823);
        menu410823 = rootView.findViewById(R.id.menu410823);
        icon410828 = rootView.findViewById(R.id.icon410828);
        menu410828 = rootView.findViewById(R.id.menu410828);
        icon410821 = rootView.findViewById(R.id.icon410821);
        menu410821 = rootView.findViewById(R.id.menu410821);
        icon419037 = rootView.findViewById(R.id.icon419037);
        menu419037 = rootView.findViewById(R.id.menu419037);
        icon419034 = rootView.findViewById(R.id.icon419034);
        menu419034 = rootView.findViewById(R.id.menu419034);
        icon410819 = rootView.findViewById(R.id.icon410819);
        menu410819 = rootView.findViewById(R.id.menu410819);
        icon419035 = rootView.findViewById(R.id.icon419035);
        menu419035 = rootView.findViewById(R.id.menu419035);
        icon410817 = rootView.findViewById(R.id.icon410817);
        menu410817 = rootView.findViewById(R.id.menu410817);
        icon410820 = rootView.findViewById(R.id.icon410820);
        menu410820 = rootView.findViewById(R.id.menu410820);
        icon410824 = rootView.findViewById(R.id.icon410824);
        menu410824 = rootView.findViewById(R.id.menu410824);
        icon410816 = rootView.findViewById(R.id.icon410816);
        menu410816 = rootView.findViewById(R.id.menu410816);
        icon419033 = rootView.findViewById(R.id.icon419033);
        menu419033 = rootView.findViewById(R.id.menu419033);
        icon410818 = rootView.findViewById(R.id.icon410818);
        menu410818 = rootView.findViewById(R.id.menu410818);
    }

    public static HomeMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout root itself rather than the
        // parent, while the parent still supplies layout params. When attachToParent is true the
        // parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.home_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeMenuBinding(root);
    }

    /**
     * The same view that inflate created and optionally added to the parent.
     */
    public View getRoot() {
        return rootView;
    }
}
