/*
 * Shows the HTML passed in the launching intent's "html" extra in a web view, and takes the screen
 * title from the "title" extra.
 */
package com.belvoro.huojiaserver.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.UtilBox;

/**
 * 网页内容详情：显示 "html" 内容，标题取 "title"
 */
public class WebHtmlActivity extends BaseActivity {

    @BindView(R.id.web_html_content)
    WebView webHtmlContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before showInfo, since webHtmlContent stays null until then.
        ButterKnife.bind(this);
        UtilBox.showInfo(webHtmlContent, getIntent().getStringExtra("html"));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_web_html;
    }

    @Override
    public String setTitleText() {
        return getIntent().getStringExtra("title");
    }
}
