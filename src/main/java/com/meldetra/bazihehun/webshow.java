/*
 * Shows a generated result page in a WebView and lets the user share or save it. onCreate
 * assembles htmlContent from option flags and values in HehunSettings, may also write the page to
 * a file under the storage root, loads it, and only then binds the share and save buttons.
 * buildSharePage turns the same htmlContent back into plain text by removing exact markup strings,
 * so it needs onCreate to have run and the colour and font-size settings to be unchanged since.
 * showSaveDialog asks for a file name and passes the input field to a separate listener.
 */
package com.meldetra.bazihehun;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.meldetra.bazihehun.compat.BaziCompatibility;
import com.meldetra.bazihehun.compat.GanZhiTable;
import com.meldetra.bazihehun.compat.HehunSettings;

import java.io.File;
import java.io.IOException;

public class webshow extends AppCompatActivity {

    /**
     * Holds the full page markup built in onCreate; buildSharePage reads it, so it stays null
     * until onCreate has run.
     */
    String htmlContent;
    String plainText;
    String pendingHtml;

    /**
     * Handler for the toolbar back arrow, which finishes this activity.
     */
    class BackClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            webshow.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webshow);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_web);
        setSupportActionBar(toolbar);
        // When isPortrait is true the orientation is left unspecified for the system to choose;
        // when false, the sensor decides the rotation.
        if (HehunSettings.isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new BackClickListener());

        LinearLayout layoutWebView = (LinearLayout) findViewById(R.id.LinearLayout_webView);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // backgroundColor must be a colour such as "#RRGGBB", the same value that is placed
        // unquoted in the body tag below.
        layoutWebView.setBackgroundColor(Color.parseColor(HehunSettings.backgroundColor));
        // The head and body opening are built from the same colour and font-size values that
        // buildSharePage later searches for literally, so changing this markup means changing
        // those search strings too.
        htmlContent = "<html>" + "<head>"
                + "<meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>"
                + "</head>" + "<body bgcolor=" + HehunSettings.backgroundColor
                + " style='font-size:" + HehunSettings.fontSize + "'>";
        // Each checked option appends its section in a fixed order: the download links, then the
        // registration text, then lastError for C and again for D, so with both checked it appears
        // twice.
        if (HehunSettings.isCheckedA) {
            htmlContent += HehunSettings.buildDownloadHtml();
        }
        if (HehunSettings.isCheckedB) {
            htmlContent += HehunSettings.buildRegisterHtml();
        }
        if (HehunSettings.isCheckedC) {
            htmlContent += HehunSettings.lastError;
        }
        if (HehunSettings.isCheckedD) {
            htmlContent += HehunSettings.lastError;
        }

        // Without E the page is closed here; with E it is closed after labelText below, so the
        // closing tags are added exactly once either way.
        if (!HehunSettings.isCheckedE) {
            htmlContent += "</body></html>";
        }

        if (HehunSettings.isCheckedE) {
            htmlContent = htmlContent + BaziCompatibility.labelText + "</body></html>";

            // With E the finished page is also saved as BaziHehun.html in the nfdata folder; mkdir
            // creates only that last folder, so storageRoot itself must already exist.
            String path = HehunSettings.storageRoot + "/nfdata/";

            File newFolder = new File(path);
            if (!newFolder.exists()) {
                newFolder.mkdir();
            }
            // Any earlier file is deleted first, so the append below starts from an empty file and
            // the file holds only this page.
            File targetFile = new File(path + "BaziHehun.html");
            if (targetFile.exists()) {
                targetFile.delete();
            }

            try {

                HehunSettings.appendToFile(path + "BaziHehun.html", htmlContent);

            } catch (IOException e) {

            }
        }
        WebView webViewBazi = (WebView) findViewById(R.id.webViewBazishow);
        // Loads the in-memory markup as UTF-8 HTML with no base URL and no history URL.
        webViewBazi.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        // Buttons are bound only after htmlContent is complete, so their listeners never see a
        // partly built page.
        bindButtons();
    }

    // Strips the HTML markup of the page to get plain text for sharing.
    final String buildSharePage() {

        // Works on a copy so that htmlContent remains the displayed page; each step rewrites one
        // exact literal string, so a tag written with different spacing or attributes stays in the
        // text.
        String htmlContent2 = htmlContent;
        // Line breaks become newlines; further down, row ends also become newlines, so each table
        // row ends up as one text line.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<br>", "\n");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<html>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2,
                "<span style='color:#FF0000; font-size:" + HehunSettings.titleFontSize + "'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<span style='color:#0000FF'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "</span>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2,
                "<head><meta http-equiv='Content-Type' content='text/html; charset=UTF-8'></head>", "");
        // These two patterns are built from the current backgroundColor and fontSize; if either
        // has changed since onCreate, the body and table opening tags no longer match and remain
        // in the text.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<body bgcolor=" + HehunSettings.backgroundColor
                + " style='font-size:" + HehunSettings.fontSize + "'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2,
                "<table style='border-collapse: collapse; font-size: " + HehunSettings.fontSize, "");
        htmlContent2 = GanZhiTable.replace(htmlContent2,
                ";'  borderColor='#666666' border='0' id='table1' cellspacing='0' cellpadding='4'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<tr>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td style='width: 300pt; ' height='40'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2,
                "<font color='#FF3300' style='font-size: " + HehunSettings.titleFontSize + ";'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "</font>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "</td>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "</tr>", "\n");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<tr>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "</a>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<font color='#0033FF'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<font color='#FF3300'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<font color='#FF5511'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<font color='#000000'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td height='50' valign='bottom'>", "");
        // The fixed anchor is removed before the generic "<a href='" prefix. Once that prefix is
        // gone, a link such as <a href='X'>下载</a> becomes X, its "'>下载" ending becomes a newline
        // and "</a>" was already dropped above, so the text reads "X" followed by a newline.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<a href='http://www.vendor.example/'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td height='30'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<a href='", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "'>下载", "\n");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "</table>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "</body></html>", "");
        // The payment and download-list headings are given lines of their own.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "付款方式：", "\n付款方式：\n");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "其他星辰安卓软件下载地址:", "\n其他星辰安卓软件下载地址:\n");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "</b>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<b>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2,
                "<font color='red' size=" + HehunSettings.titleFontSize + ">", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<font color='blue'>", "");
        // Non-breaking space entities become ordinary spaces.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "&nbsp;", " ");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<font color='red'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2,
                "<font style='font-family:verdana;font-size:95%;color:black'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<font color='red' size='5'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td width='36'>", "");
        // Removes the small icon images in front of each listed program name, leaving the name
        // followed by its full-width space padding.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/pibazi24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/xuankong24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/zhpp24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/duangua24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/qimen24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/proname24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/hehun24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/zeji24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/jinkoujue24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/baziysh24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/calendar24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/jiajufsh24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/paigua24.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/paibazi24.png'/>", "");
        // Each padded name is shortened by two full-width spaces, for example five after 批八字
        // become three, so the columns line up in plain text.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "批八字　　　　　", "批八字　　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "玄空风水　　　　", "玄空风水　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "综合排盘　　　　", "综合排盘　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "六爻断卦　　　　", "六爻断卦　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "奇门遁甲　　　　", "奇门遁甲　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "专业起名　　　　", "专业起名　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "八字合婚　　　　", "八字合婚　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "择吉程序　　　　", "择吉程序　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "六壬金口诀　　　", "六壬金口诀　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "八字用神　　　　", "八字用神　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "万年历　　　　　", "万年历　　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "家居风水　　　　", "家居风水　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "六爻排盘　　　　", "六爻排盘　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "八字排盘　　　　", "八字排盘　　");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td height='24'>", "");
        // This pattern only matches after the step above has cut 八字合婚 to two padding spaces, so
        // that step must stay before this one; the trailing 下载 is then replaced by this program's
        // download address and a newline.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "八字合婚　　下载",
                "八字合婚　　http://www.vendor.example/download/android/an_BaziHehun.apk\n");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td  align='left' width='274'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td width='87'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td height='30' colspan='2'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td  colspan='2'>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td height='50' valign='bottom' colspan='2'>", "");
        // Removes the larger icon variants in the same way as the small ones above.
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/pibazi87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/xuankong87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/zonghepp87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/liuyaodg87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/qimen87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/proname87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/hehun87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/zeji87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/jinkoujue87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<img src='file:///android_asset/jiajufsh87.png'/>", "");
        htmlContent2 = GanZhiTable.replace(htmlContent2, "<td  align='left' width='190'>", "");
        // The version badge image is the last literal removed, and the result is returned
        // directly.
        return GanZhiTable.replace(htmlContent2,
                "<img src='http://www.vendor.example/apps/android/android_version80.png' alt='V1.81'/>", "");
    }

    /**
     * Wires the share and save-HTML buttons, passing this activity to each listener so that it can
     * call back into buildSharePage or showSaveDialog.
     */
    private void bindButtons() {
        findViewById(R.id.but_edit_Share).setOnClickListener(new OpenShareListener(this));
        findViewById(R.id.but_savefilehtml).setOnClickListener(new SaveHtmlClickListener(this));
    }

    /**
     * Inflates the savewebfile layout with a null parent because the view goes to the dialog
     * rather than into this screen. The EditText is passed to the confirm listener so that the
     * name can be read when the button is pressed, after the user has typed it.
     */
    final void showSaveDialog() {
        LayoutInflater inflater = LayoutInflater.from(webshow.this);
        View inputView = inflater.inflate(R.layout.savewebfile, null);
        final EditText etFilePath = (EditText) inputView.findViewById(R.id.edt_filename);
        new AlertDialog.Builder(webshow.this)
                .setTitle("保存文件")
                .setIcon(R.drawable.save24)
                .setView(inputView)
                .setPositiveButton("确定", new SaveFileListener2(this, etFilePath))
                .setNegativeButton("取消", new WebDialogCancelListener(this))
                .create().show();

    }

}
