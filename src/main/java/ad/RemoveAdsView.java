package ad;

import net.weltanex.belotescore.base.BaseView;

/**
 * The remove-ads screen; the products themselves arrive through the billing manager's LiveData.
 */
public interface RemoveAdsView extends BaseView {
    void showPurchasedState();
}
