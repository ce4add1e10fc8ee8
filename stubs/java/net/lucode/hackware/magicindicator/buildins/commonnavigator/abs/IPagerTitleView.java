// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator), written from the app's calls
// only: a tab title that the navigator tells when its page is selected or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
