/*
 * Lists the compatibility records saved in the private "bazidata" preferences and lets the user
 * select, show, delete or search them. onCreate reads the count from key "lastID" and each record
 * from keys "0" up to count-1 into the shared HehunSettings.savedRecords array, and refreshList
 * turns that array into ListView rows. Tapping a row sets selectedIndex through
 * RecordItemClickListener, and the button listeners are separate objects built with this activity.
 * parseBaziString decodes one record string into the static fields of BaziCompatibility and sets
 * parseError when the layout or a place fails a check.
 */
package com.meldetra.bazihehun;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.meldetra.bazihehun.compat.BaziTable;
import com.meldetra.bazihehun.compat.BaziCompatibility;
import com.meldetra.bazihehun.compat.HehunSettings;

import java.util.ArrayList;
import java.util.HashMap;

public class baziList extends AppCompatActivity {
    BaziTable baziTable = new BaziTable();
    MainActivity mainActivity = new MainActivity();
    an_YifangBazi baziCalculator = new an_YifangBazi();
    String[] tempLines;
    /**
     * Reset at the start of each parseBaziString call and set on the first failed check, so
     * callers must read it right after the call.
     */
    boolean parseError = false;
    Toolbar toolbar;
    SharedPreferences preferences;
    EditText searchInput;
    /**
     * Row position from the last list tap; it is 0 until a row is tapped, and refreshList does not
     * reset it.
     */
    int selectedIndex;
    SimpleAdapter adapter;
    android.app.ProgressDialog progressDialog;
    int currentPage = 0;
    private Button showBaziButton, deleteButton, deleteAllButton, searchButton;
    boolean dataReady = false;
    /**
     * Stays null until refreshList first runs; each row maps "index" to its position as text and
     * "content" to the summary from formatRecordSummary.
     */
    ArrayList<HashMap<String, String>> items = null;
    ListView listView;
    View.OnClickListener searchClickListener = new SearchClickListener(this);
    Handler handler = new DismissHandler(this);
    View.OnClickListener showBaziClickListener = new ShowBaziClickListener(this);
    View.OnClickListener deleteClickListener = new DeleteClickListener(this);
    View.OnClickListener deleteAllClickListener = new DeleteAllClickListener(this);

    // Record layout: "<first party fields>=<second party fields>=<flag>", each place checked against the place table
    void parseBaziString(String input) {
        // Cleared first so that a failure from an earlier call does not carry over into this one.
        parseError = false;
        // There must be exactly three fields; split drops trailing empty strings, so both "a=b"
        // and "a=b=" give two fields and fail.
        String[] firstPass = input.split("=");
        if (firstPass.length != 3) {
            parseError = true;
            return;
        }
        // "1" selects marriage mode and "0" selects relation mode; any other flag value leaves
        // both mode flags as earlier calls left them.
        if (firstPass[2].equals("1")) {
            BaziCompatibility.marriageMode = true;
            BaziCompatibility.relationMode = false;
        }
        if (firstPass[2].equals("0")) {
            BaziCompatibility.relationMode = true;
            BaziCompatibility.marriageMode = false;
        }
        // Party A's section needs exactly ten space-separated fields and party B's exactly eight;
        // a double space creates an empty field and changes the count.
        String[] partA = firstPass[0].split(" ");
        if (partA.length != 10) {
            parseError = true;
            return;
        }
        String[] partB = firstPass[1].split(" ");
        if (partB.length != 8) {
            parseError = true;
            return;
        }
        // Field 0 holds two names joined by the full-width '＋'; field 1 holds two dates joined the
        // same way, the first for party A and the second for party B.
        String[] namesA = partA[0].split("＋");
        if (namesA.length != 2) {
            parseError = true;
            return;
        }
        String[] namesB = partA[1].split("＋");
        if (namesB.length != 2) {
            parseError = true;
            return;
        }
        // Static fields are assigned as the checks pass, so if a later check fails the statics
        // hold this record's earlier values next to values left from older calls.
        BaziCompatibility.partyA = namesA[0];
        BaziCompatibility.partyB = namesA[1];
        BaziCompatibility.calendarA = partA[3];
        BaziCompatibility.genderA = partA[4];
        BaziCompatibility.leapFlagA = partA[5];
        BaziCompatibility.bloodType1 = partA[6];
        BaziCompatibility.provinceA = partA[7];
        BaziCompatibility.cityA = partA[8];
        // The place "未知地" skips the lookup. Otherwise field 7 plus field 8 must equal the first
        // token of one of the table entries. A match does not stop the
        // scan.
        if (!partA[7].equals("未知地")) {
            boolean found = false;
            for (int idx = 0; idx < BaziTable.entries.length; ++idx) {
                String[] parts = BaziTable.entries[idx].split(" ");
                if (parts[0].equals(partA[7] + partA[8]))
                    found = true;
            }
            if (!found) {
                parseError = true;
                return;
            }
        }
        // Dates are year-month-day; calendar "阳" fills the solar fields and any other value fills
        // the lunar ones. A non-numeric part makes Integer.parseInt throw instead of setting
        // parseError, and fewer than three parts throws an index exception.
        String[] ganziDate = namesB[0].split("-");
        if (BaziCompatibility.calendarA.equals("阳")) {
            BaziCompatibility.solarYearA = Integer.parseInt(ganziDate[0]);
            BaziCompatibility.solarMonthA = Integer.parseInt(ganziDate[1]);
            BaziCompatibility.solarDayA = Integer.parseInt(ganziDate[2]);
        } else {
            BaziCompatibility.lunarYearA = Integer.parseInt(ganziDate[0]);
            BaziCompatibility.lunarMonthA = Integer.parseInt(ganziDate[1]);
            BaziCompatibility.lunarDayA = Integer.parseInt(ganziDate[2]);
        }
        // Field 2 is party A's hour:minute; for example "08:30" gives hour 8 and minute 30.
        String[] timeTwo = partA[2].split(":");
        BaziCompatibility.solarHourA = Integer.parseInt(timeTwo[0]);
        BaziCompatibility.solarMinuteA = Integer.parseInt(timeTwo[1]);
        // Field 9 is a flag string whose first five characters each set one boolean, where '1'
        // means true; for example "10010" sets flagY and flagB and clears the other three. A
        // string shorter than five characters makes substring throw.
        if (partA[9].substring(0, 1).equals("1")) {
            BaziCompatibility.flagY = true;
        } else BaziCompatibility.flagY = false;
        if (partA[9].substring(1, 2).equals("1")) {
            BaziCompatibility.flagZ = true;
        } else BaziCompatibility.flagZ = false;
        if (partA[9].substring(2, 3).equals("1")) {
            BaziCompatibility.flagA = true;
        } else BaziCompatibility.flagA = false;
        if (partA[9].substring(3, 4).equals("1")) {
            BaziCompatibility.flagB = true;
        } else BaziCompatibility.flagB = false;
        if (partA[9].substring(4, 5).equals("1")) {
            BaziCompatibility.flagC = true;
        } else BaziCompatibility.flagC = false;
        // Party B's section starts with its time, so its fields sit at different positions from
        // party A's: calendar at 1, gender 2, leap flag 3, blood type 4, province 5, city 6 and
        // flags 7.
        String[] timeThree = partB[0].split(":");
        BaziCompatibility.solarHourB = Integer.parseInt(timeThree[0]);
        BaziCompatibility.solarMinuteB = Integer.parseInt(timeThree[1]);
        BaziCompatibility.calendarB = partB[1];
        BaziCompatibility.genderB = partB[2];
        BaziCompatibility.leapFlagB = partB[3];
        BaziCompatibility.bloodType2 = partB[4];
        BaziCompatibility.provinceB = partB[5];
        BaziCompatibility.cityB = partB[6];
        String[] ganziDate2 = namesB[1].split("-");
        if (BaziCompatibility.calendarB.equals("阳")) {
            BaziCompatibility.solarYearB = Integer.parseInt(ganziDate2[0]);
            BaziCompatibility.solarMonthB = Integer.parseInt(ganziDate2[1]);
            BaziCompatibility.solarDayB = Integer.parseInt(ganziDate2[2]);
        } else {
            BaziCompatibility.lunarYearB = Integer.parseInt(ganziDate2[0]);
            BaziCompatibility.lunarMonthB = Integer.parseInt(ganziDate2[1]);
            BaziCompatibility.lunarDayB = Integer.parseInt(ganziDate2[2]);
        }
        // Same five-character rule as party A, mapped to flagD through flagH.
        if (partB[7].substring(0, 1).equals("1")) {
            BaziCompatibility.flagD = true;
        } else BaziCompatibility.flagD = false;
        if (partB[7].substring(1, 2).equals("1")) {
            BaziCompatibility.flagE = true;
        } else BaziCompatibility.flagE = false;
        if (partB[7].substring(2, 3).equals("1")) {
            BaziCompatibility.flagF = true;
        } else BaziCompatibility.flagF = false;
        if (partB[7].substring(3, 4).equals("1")) {
            BaziCompatibility.flagG = true;
        } else BaziCompatibility.flagG = false;
        if (partB[7].substring(4, 5).equals("1")) {
            BaziCompatibility.flagH = true;
        } else BaziCompatibility.flagH = false;
        // Party B's place is checked last, so an unknown place for B is caught only after all
        // other fields have been stored; "未知地" ends parsing with no lookup.
        if (partB[5].equals("未知地"))
            return;
        boolean found = false;
        for (int idx = 0; idx < BaziTable.entries.length; ++idx) {
            String[] parts = BaziTable.entries[idx].split(" ");
            if (parts[0].equals(partB[5] + partB[6]))
                found = true;
        }
        if (!found) {
            parseError = true;
        }
    }


    /**
     * Returns the first two space-separated fields of a stored record for its list row, for
     * example "x y" from a 70-character line starting "x y z". It returns the shared error text
     * when the line is null, empty, shorter than 60 characters or has fewer than three fields.
     */
    String formatRecordSummary(String line) {
        if (line == null || line.equals("")) {
            return "此条数据出错啦，删除它吧。";
        }
        if (line.length() < 60) {
            return "此条数据出错啦，删除它吧。";
        }
        String[] parts = line.split(" ");
        if (parts.length > 2)
            return parts[0] + " " + parts[1];
        return "此条数据出错啦，删除它吧。";
    }


    /**
     * Builds a new items list and a new SimpleAdapter from HehunSettings.recordTotal and
     * savedRecords, so it must run after those are loaded; each call replaces the previous list
     * and adapter.
     */
    final void refreshList() {
        items = new ArrayList<>();

        // A zero or negative recordTotal leaves the list empty.
        if (HehunSettings.recordTotal > 0)
            for (int i = 0; i < HehunSettings.recordTotal; i++) {
                HashMap<String, String> entry = new HashMap<>();
                entry.put("index", "" + i);
                entry.put("content", formatRecordSummary(HehunSettings.savedRecords[i]));
                items.add(entry);
            }

        // The keys "index" and "content" map in order onto the two TextViews of the itemlist row
        // layout.
        adapter = new SimpleAdapter(getApplicationContext(), items, R.layout.itemlist, new String[]{"index", "content"}, new int[]{
                R.id.tv_bazishow_index, R.id.tv_bazishow_content
        });
        listView.setAdapter(adapter);
    }

    /**
     * Shows a dialog saying storage and phone permissions are needed; its only button, "退出", is
     * wired to ExitClickListener.
     */
    final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.app_name);
        builder.setMessage("您没有允许存储、电话权限，则程序不能正常运行。点击“退出”关闭程序。在手机设置里，找到应用程序、权限管理、本程序名称，来允许两个权限。");
        builder.setNegativeButton("退出", new ExitClickListener(this));
        builder.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showbazilist);
        // Keeps the soft keyboard hidden when the screen opens, even though the search field is on
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        toolbar = (Toolbar) findViewById(R.id.toolbar_mingli);
        setSupportActionBar(toolbar);
        // Leaves the orientation of this screen for the system to choose.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        toolbar.setNavigationIcon(R.drawable.back_white24);
        toolbar.setNavigationOnClickListener(new BackClickListener());
        showBaziButton = (Button) findViewById(R.id.btn_bazilist_showbazi);
        deleteButton = (Button) findViewById(R.id.btn_bazilist_delete);
        deleteAllButton = (Button) findViewById(R.id.btn_bazilist_deleteall);
        listView = (ListView) findViewById(R.id.bazilist_View);
        searchButton = (Button) findViewById(R.id.btn_bazilist_sousuo);
        searchInput = (EditText) findViewById(R.id.edt_sousuo_name);
        searchInput.setHint("搜索关键词");
        // A missing record key reads as an empty string, which formatRecordSummary shows as the
        // error text.
        preferences = getSharedPreferences("bazidata", Context.MODE_PRIVATE);
        HehunSettings.recordTotal = preferences.getInt("lastID", 0);
        if (HehunSettings.recordTotal > 0)
            for (int idx = 0; idx < HehunSettings.recordTotal; ++idx) {
                HehunSettings.savedRecords[idx] = preferences.getString(String.valueOf(idx), "");
            }

        // The delete-all button follows the HehunSettings flag set by DeleteAllCheckedListener:
        // when off it is disabled with gray text, when on it is enabled with black text.
        if (!HehunSettings.isDeleteAllEnabled) {
            deleteAllButton.setEnabled(false);
            deleteAllButton.setTextColor(Color.GRAY);
        } else {
            deleteAllButton.setEnabled(true);
            deleteAllButton.setTextColor(Color.BLACK);
        }

        // Runs after the records are loaded and before the listeners are attached, so the first
        // list shows the data just read.
        refreshList();
        listView.setOnItemClickListener(new RecordItemClickListener(this));
        showBaziButton.setOnClickListener(showBaziClickListener);
        deleteButton.setOnClickListener(deleteClickListener);
        deleteAllButton.setOnClickListener(deleteAllClickListener);
        searchButton.setOnClickListener(searchClickListener);
    }

    /**
     * Handler for the toolbar's navigation icon that finishes this activity.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            baziList.this.finish();
        }
    }

}
