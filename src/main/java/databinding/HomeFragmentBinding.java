/*
 * Inflates home_fragment once and looks up the views the home screen uses by id, keeping each in a
 * public final field so callers need no lookups of their own. The only way in is the static
 * inflate, which builds the view tree and passes it to the private constructor; getRoot hands that
 * tree back to the caller. Each icon field has a menu field with the same numeric suffix, and the
 * constructor fills them in pairs, icon first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.R;

/**
 * View binding for res/layout/home_fragment.xml: the balance texts, marquee, banner slider,
 * the three buttons and the icon and entry of each home menu id.
 */
public final class HomeFragmentBinding {
    /**
     * Root of the inflated layout; every field below is found beneath it.
     */
    private final View rootView;

    /**
     * Each lookup runs once, in the constructor; findViewById yields null for an id the inflated
     * layout has no view for, so any of these fields can then be null.
     */
    public final TextView textBalance;
    public final TextView textCommission;
    public final TextView textPoints;
    public final TextView textMarquee;
    /**
     * Nothing in this class sets an adapter or layout manager on the slider; the caller supplies
     * both.
     */
    public final RecyclerView bannerSlider;
    public final Button buttonExchangeCommission;
    public final Button buttonDepositTicket;
    public final Button buttonExchangePoints;
    /**
     * 56 icon fields, each paired with the menu field of the same suffix, e.g. icon416494 with
     * menu416494. Because every field is final, adding one without an assignment in the
     * constructor fails to compile, so a new entry needs a field here, a view in the layout and a
     * line in the constructor.
     */
    public final ImageView icon416494, icon416497, icon410801, icon410802, icon417636, icon410803, icon410805,
        icon411627, icon413008, icon419043, icon419048, icon419050, icon419049, icon419051,
        icon413019, icon419028, icon413024, icon413026, icon413025, icon413027, icon419029,
        icon419521, icon413023, icon410804, icon410806, icon410807, icon410808, icon419052,
        icon419053, icon413004, icon413005, icon419054, icon413007, icon413006, icon419706,
        icon413021, icon413022, icon410811, icon410812, icon413020, icon413009, icon413010,
        icon413012, icon413013, icon413014, icon413015, icon413016, icon413017, icon419055,
        icon419057, icon419056, icon413018, icon413029, icon413028, icon413031, icon413032;
    /**
     * Typed as LinearLayout, so each view under these ids in the layout must be one; another view
     * class under the same id throws ClassCastException at its assignment.
     */
    public final LinearLayout menu416494, menu416497, menu410801, menu410802, menu417636, menu410803, menu410805,
        menu411627, menu413008, menu419043, menu419048, menu419050, menu419049, menu419051,
        menu413019, menu419028, menu413024, menu413026, menu413025, menu413027, menu419029,
        menu419521, menu413023, menu410804, menu410806, menu410807, menu410808, menu419052,
        menu419053, menu413004, menu413005, menu419054, menu413007, menu413006, menu419706,
        menu413021, menu413022, menu410811, menu410812, menu413020, menu413009, menu413010,
        menu413012, menu413013, menu413014, menu413015, menu413016, menu413017, menu419055,
        menu419057, menu419056, menu413018, menu413029, menu413028, menu413031, menu413032;

    /**
     * Private, so a binding is only built through inflate, over a tree inflated from
     * home_fragment.
     */
    private HomeFragmentBinding(View rootView) {
        this.rootView = rootView;
        // The texts, marquee, slider and buttons use snake_case ids; the menu entries below use
        // ids spelt like their fields.
        textBalance = rootView.findViewById(R.id.text_balance);
        textCommission = rootView.findViewById(R.id.text_commission);
        textPoints = rootView.findViewById(R.id.text_points);
        textMarquee = rootView.findViewById(R.id.text_marquee);
        bannerSlider = rootView.findViewById(R.id.banner_slider);
        buttonExchangeCommission = rootView.findViewById(R.id.button_exchange_commission);
        buttonDepositTicket = rootView.findViewById(R.id.button_deposit_ticket);
        buttonExchangePoints = rootView.findViewById(R.id.button_exchange_points);
        // Pairs follow the order of the field declarations, not numeric order, so a missing or
        // doubled pair can be checked against the declarations line by line.
        icon416494 = rootView.findViewById(R.id.icon416494);
        menu416494 = rootView.findViewById(R.id.menu416494);
        icon416497 = rootView.findViewById(R.id.icon416497);
        menu416497 = rootView.findViewById(R.id.menu416497);
        icon410801 = rootView.findViewById(R.id.icon410801);
        menu410801 = rootView.findViewById(R.id.menu410801);
        icon410802 = rootView.findViewById(R.id.icon410802);
        menu410802 = rootView.findViewById(R.id.menu410802);
        icon417636 = rootView.findViewById(R.id.icon417636);
        menu417636 = rootView.findViewById(R.id.menu417636);
        icon410803 = rootView.findViewById(R.id.icon410803);
        menu410803 = rootView.findViewById(R.id.menu410803);
        icon410805 = rootView.findViewById(R.id.icon410805);
        menu410805 = rootView.findViewById(R.id.menu410805);
        icon411627 = rootView.findViewById(R.id.icon411627);
        menu411627 = rootView.findViewById(R.id.menu411627);
        icon413008 = rootView.findViewById(R.id.icon413008);
        menu413008 = rootView.findViewById(R.id.menu413008);
        icon419043 = rootView.findViewById(R.id.icon419043);
        menu419043 = rootView.findViewById(R.id.menu419043);
        icon419048 = rootView.findViewById(R.id.icon419048);
        menu419048 = rootView.findViewById(R.id.menu419048);
        icon419050 = rootView.findViewById(R.id.icon419050);
        menu419050 = rootView.findViewById(R.id.menu419050);
        icon419049 = rootView.findViewById(R.id.icon419049);
        menu419049 = rootView.findViewById(R.id.menu419049);
        icon419051 = rootView.findViewById(R.id.icon419051);
        menu419051 = rootView.findViewById(R.id.menu419051);
        icon413019 = rootView.findViewById(R.id.icon413019);
        menu413019 = rootView.findViewById(R.id.menu413019);
        icon419028 = rootView.findViewById(R.id.icon419028);
        menu419028 = rootView.findViewById(R.id.menu419028);
        icon413024 = rootView.findViewById(R.id.icon413024);
        menu413024 = rootView.findViewById(R.id.menu413024);
        icon413026 = rootView.findViewById(R.id.icon413026);
        menu413026 = rootView.findViewById(R.id.menu413026);
        icon413025 = rootView.findViewById(R.id.icon413025);
        menu413025 = rootView.findViewById(R.id.menu413025);
        icon413027 = rootView.findViewById(R.id.icon413027);
        menu413027 = rootView.findViewById(R.id.menu413027);
        icon419029 = rootView.findViewById(R.id.icon419029);
        menu419029 = rootView.findViewById(R.id.menu419029);
        icon419521 = rootView.findViewById(R.id.icon419521);
        menu419521 = rootView.findViewById(R.id.menu419521);
        icon413023 = rootView.findViewById(R.id.icon413023);
        menu413023 = rootView.findViewById(R.id.menu413023);
        icon410804 = rootView.findViewById(R.id.icon410804);
        menu410804 = rootView.findViewById(R.id.menu410804);
        icon410806 = rootView.findViewById(R.id.icon410806);
        menu410806 = rootView.findViewById(R.id.menu410806);
        icon410807 = rootView.findViewById(R.id.icon410807);
        menu410807 = rootView.findViewById(R.id.menu410807);
        icon410808 = rootView.findViewById(R.id.icon410808);
        menu410808 = rootView.findViewById(R.id.menu410808);
        // Each assignment depends only on its own id, so reordering or inserting pairs changes
        // nothing at runtime.
        icon419052 = rootView.findViewById(R.id.icon419052);
        menu419052 = rootView.findViewById(R.id.menu419052);
        icon419053 = rootView.findViewById(R.id.icon419053);
        menu419053 = rootView.findViewById(R.id.menu419053);
        icon413004 = rootView.findViewById(R.id.icon413004);
        menu413004 = rootView.findViewById(R.id.menu413004);
        icon413005 = rootView.findViewById(R.id.icon413005);
        menu413005 = rootView.findViewById(R.id.menu413005);
        icon419054 = rootView.findViewById(R.id.icon419054);
        menu419054 = rootView.findViewById(R.id.menu419054);
        icon413007 = rootView.findViewById(R.id.icon413007);
        menu413007 = rootView.findViewById(R.id.menu413007);
        icon413006 = rootView.findViewById(R.id.icon413006);
        menu413006 = rootView.findViewById(R.id.menu413006);
        icon419706 = rootView.findViewById(R.id.icon419706);
        menu419706 = rootView.findViewById(R.id.menu419706);
        icon413021 = rootView.findViewById(R.id.icon413021);
        menu413021 = rootView.findViewById(R.id.menu413021);
        icon413022 = rootView.findViewById(R.id.icon413022);
        menu413022 = rootView.findViewById(R.id.menu413022);
        icon410811 = rootView.findViewById(R.id.icon410811);
        menu410811 = rootView.findViewById(R.id.menu410811);
        icon410812 = rootView.findViewById(R.id.icon410812);
        menu410812 = rootView.findViewById(R.id.menu410812);
        icon413020 = rootView.findViewById(R.id.icon413020);
        menu413020 = rootView.findViewById(R.id.menu413020);
        icon413009 = rootView.findViewById(R.id.icon413009);
        menu413009 = rootView.findViewById(R.id.menu413009);
        icon413010 = rootView.findViewById(R.id.icon413010);
        menu413010 = rootView.findViewById(R.id.menu413010);
        icon413012 = rootView.findViewById(R.id.icon413012);
        menu413012 = rootView.findViewById(R.id.menu413012);
        icon413013 = rootView.findViewById(R.id.icon413013);
        menu413013 = rootView.findViewById(R.id.menu413013);
        icon413014 = rootView.findViewById(R.id.icon413014);
        menu413014 = rootView.findViewById(R.id.menu413014);
        icon413015 = rootView.findViewById(R.id.icon413015);
        menu413015 = rootView.findViewById(R.id.menu413015);
        icon413016 = rootView.findViewById(R.id.icon413016);
        menu413016 = rootView.findViewById(R.id.menu413016);
        icon413017 = rootView.findViewById(R.id.icon413017);
        menu413017 = rootView.findViewById(R.id.menu413017);
        icon419055 = rootView.findViewById(R.id.icon419055);
        menu419055 = rootView.findViewById(R.id.menu419055);
        icon419057 = rootView.findViewById(R.id.icon419057);
        menu419057 = rootView.findViewById(R.id.menu419057);
        icon419056 = rootView.findViewById(R.id.icon419056);
        menu419056 = rootView.findViewById(R.id.menu419056);
        icon413018 = rootView.findViewById(R.id.icon413018);
        menu413018 = rootView.findViewById(R.id.menu413018);
        icon413029 = rootView.findViewById(R.id.icon413029);
        menu413029 = rootView.findViewById(R.id.menu413029);
        icon413028 = rootView.findViewById(R.id.icon413028);
        menu413028 = rootView.findViewById(R.id.menu413028);
        icon413031 = rootView.findViewById(R.id.icon413031);
        menu413031 = rootView.findViewById(R.id.menu413031);
        // Last pair; with the eight named views this makes 120 lookups, each a search of the view
        // tree, paid once per inflation rather than on every access.
        icon413032 = rootView.findViewById(R.id.icon413032);
        menu413032 = rootView.findViewById(R.id.menu413032);
    }

    /**
     * The inflater uses parent for layout params even when attachToParent is false; when
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand keeps root as the layout's own
        // root; inflating with true would return parent instead, which is not what the fields must
        // be found under.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeFragmentBinding(root);
    }

    /**
     * Returns the view inflate created, not parent, even when it was attached to parent.
     */
    public View getRoot() {
        return rootView;
    }
}
