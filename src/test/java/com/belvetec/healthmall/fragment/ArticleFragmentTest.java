/*
 * Checks the article tab of the main screen: with no article it shows a hint and hides the web
 * view, and its add button starts ArticleAddActivity. The test stores an article the way the add
 * screen would, reloads the tab through the static ArticleFragment.ctx, then checks that the web
 * view loads the article's page by id. Finally it fetches that page from the stub server and
 * checks how the title and content were rendered into HTML.
 */
package com.belvetec.healthmall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.TestServer;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.office.ArticleAddActivity;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.WebUrlUtils;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    @Test
    public void showsTheHintUntilAnArticleIsAddedThenItsPage() throws Exception {
        // NewUser.login signs a new user in and returns the Intent the main screen is built with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, NewUser.login()).setup().get();
        main.findViewById(R.id.main_text).performClick();
        View hint = main.findViewById(R.id.hint);
        TestServer.idleUntil(() -> hint.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, ArticleFragment.ctx.webview.getVisibility());
        main.findViewById(R.id.add).performClick();
        assertEquals(ArticleAddActivity.class.getName(), NewUser.next(main));

        // as addarticle stores it, after which ArticleAddActivity reloads the tab
        Map<String, Object> article = NewUser.record("articles", "userId", SharedPreUtils.getStringUserInfo("userId"),
                "title", "金牌月嫂<李阿姨>", "content", "十年经验\n持证上岗", "imgUrl", "");
        // Reloads directly on the tab, as ArticleAddActivity would after saving.
        ArticleFragment.ctx.loadData();
        TestServer.idleUntil(() -> hint.getVisibility() == View.GONE, 5000);
        assertEquals(View.VISIBLE, ArticleFragment.ctx.webview.getVisibility());
        String url = shadowOf(ArticleFragment.ctx.webview).getLastLoadedUrl();
        // The page is addressed by web_url plus the stored article's id.
        assertEquals(WebUrlUtils.web_url + "?id=" + article.get("id"), url);
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // The title's angle brackets come back escaped and the content's newline as a br tag.
            assertTrue(html, html.contains("金牌月嫂&lt;李阿姨&gt;") && html.contains("十年经验<br>持证上岗"));
        }
    }
}
