// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), written from the app's calls
// only: the mark that the navigator moves under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    void onPageSelected(View selectedTitle);
}
