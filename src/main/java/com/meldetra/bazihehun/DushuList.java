/*
 * Shows a list of numbered reading titles in a ListView, with two buttons and a toolbar back
 * arrow. onCreate inflates the layout, looks up the views, wires the listeners and fills the list
 * by calling populateMingliList, which gives 52 rows; populateLiaofanList gives 36 rows instead.
 * Both fill methods share dataList and the same datamap objects: each clears the list, overwrites
 * the "id" and "item" keys of the maps it uses, adds those maps in numeric order and binds a new
 * SimpleAdapter. itemListView must already be looked up, as onCreate does, before either fill
 * method runs.
 */
package com.meldetra.bazihehun;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every row map and flag below is an instance field, so each instance of this screen builds its
 * rows from its own maps.
 */
public class DushuList extends AppCompatActivity {

    /**
     * Stays null until onCreate looks it up; a fill method called before that would throw a
     * NullPointerException at setAdapter.
     */
    private ListView itemListView = null;
    
    /**
     * Both buttons are found in onCreate and take their listeners from the zhuanyeClick and
     * zaomingpianClick fields.
     */
    Button zhuanyeButton;
    Button zaomingpianButton;
    
    /**
     * onCreate sets loaded to true and showingSecond to false just before the first fill, which
     * puts the 52-row list on screen.
     */
    boolean loaded = false;
    boolean showingSecond = false;
    
    /**
     * One map per row, in display order; each fill method clears and refills this same list, then
     * builds a new adapter over it.
     */
    ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
    /**
     * Row maps shared by both fill methods. Only datamap1 to datamap36 serve the 36-row list;
     * datamap37 to datamap52 keep their last values while that list is shown, but they are not in
     * dataList then.
     */
    HashMap<String, String> datamap1 = new HashMap<String, String>();
    HashMap<String, String> datamap2 = new HashMap<String, String>();
    HashMap<String, String> datamap3 = new HashMap<String, String>();
    HashMap<String, String> datamap4 = new HashMap<String, String>();
    HashMap<String, String> datamap5 = new HashMap<String, String>();
    HashMap<String, String> datamap6 = new HashMap<String, String>();
    HashMap<String, String> datamap7 = new HashMap<String, String>();
    HashMap<String, String> datamap8 = new HashMap<String, String>();
    HashMap<String, String> datamap9 = new HashMap<String, String>();
    HashMap<String, String> datamap10 = new HashMap<String, String>();
    HashMap<String, String> datamap11 = new HashMap<String, String>();
    HashMap<String, String> datamap12 = new HashMap<String, String>();
    HashMap<String, String> datamap13 = new HashMap<String, String>();
    HashMap<String, String> datamap14 = new HashMap<String, String>();
    HashMap<String, String> datamap15 = new HashMap<String, String>();
    HashMap<String, String> datamap16 = new HashMap<String, String>();
    HashMap<String, String> datamap17 = new HashMap<String, String>();
    HashMap<String, String> datamap18 = new HashMap<String, String>();
    HashMap<String, String> datamap19 = new HashMap<String, String>();
    HashMap<String, String> datamap20 = new HashMap<String, String>();
    HashMap<String, String> datamap21 = new HashMap<String, String>();
    HashMap<String, String> datamap22 = new HashMap<String, String>();
    HashMap<String, String> datamap23 = new HashMap<String, String>();
    HashMap<String, String> datamap24 = new HashMap<String, String>();
    HashMap<String, String> datamap25 = new HashMap<String, String>();
    HashMap<String, String> datamap26 = new HashMap<String, String>();
    HashMap<String, String> datamap27 = new HashMap<String, String>();
    HashMap<String, String> datamap28 = new HashMap<String, String>();
    HashMap<String, String> datamap29 = new HashMap<String, String>();
    HashMap<String, String> datamap30 = new HashMap<String, String>();
    HashMap<String, String> datamap31 = new HashMap<String, String>();
    HashMap<String, String> datamap32 = new HashMap<String, String>();
    HashMap<String, String> datamap33 = new HashMap<String, String>();
    HashMap<String, String> datamap34 = new HashMap<String, String>();
    HashMap<String, String> datamap35 = new HashMap<String, String>();
    HashMap<String, String> datamap36 = new HashMap<String, String>();
    HashMap<String, String> datamap37 = new HashMap<String, String>();
    HashMap<String, String> datamap38 = new HashMap<String, String>();
    HashMap<String, String> datamap39 = new HashMap<String, String>();
    HashMap<String, String> datamap40 = new HashMap<String, String>();
    HashMap<String, String> datamap41 = new HashMap<String, String>();
    HashMap<String, String> datamap42 = new HashMap<String, String>();
    HashMap<String, String> datamap43 = new HashMap<String, String>();
    HashMap<String, String> datamap44 = new HashMap<String, String>();
    HashMap<String, String> datamap45 = new HashMap<String, String>();
    HashMap<String, String> datamap46 = new HashMap<String, String>();
    HashMap<String, String> datamap47 = new HashMap<String, String>();
    HashMap<String, String> datamap48 = new HashMap<String, String>();
    HashMap<String, String> datamap49 = new HashMap<String, String>();
    HashMap<String, String> datamap50 = new HashMap<String, String>();
    HashMap<String, String> datamap51 = new HashMap<String, String>();
    HashMap<String, String> datamap52 = new HashMap<String, String>();

    /**
     * Built by the field initializer, so the listener gets this activity before onCreate runs;
     * onCreate attaches it to zhuanyeButton.
     */
    View.OnClickListener zhuanyeClick = new ZhuanyeClickListener(this);

    /**
     * Also built at construction time and attached to zaomingpianButton in onCreate.
     */
    View.OnClickListener zaomingpianClick = new ZaomingpianClickListener(this);
    
    /**
     * Fills the list with 36 rows. Because the maps are shared, each put overwrites what the other
     * list left: after populateMingliList, datamap5 holds "日干旺衰", and this call replaces it with
     * "心命歌" while its id stays "05".
     */
    final void populateLiaofanList(){
    	
    	// Clearing first keeps rows from piling up: without it, a call after the 52-row list would
    	// leave 88 entries, and the first 36 would be the same map objects added again, so those
    	// titles would show twice.
    	dataList.clear();
    	
    	// 用于display的内容
    	datamap1.put("id", "01"); datamap2.put("id", "02"); datamap3.put("id", "03");
    	// Each id is the row's 1-based position as a two-digit string, so the ninth map gets "09";
    	// both fill methods write the same ids to maps 1 to 36.
    	datamap4.put("id", "04"); datamap5.put("id", "05"); datamap6.put("id", "06");
    	datamap7.put("id", "07"); datamap8.put("id", "08"); datamap9.put("id", "09");
    	datamap10.put("id", "10"); datamap11.put("id", "11"); datamap12.put("id", "12");
    	datamap13.put("id", "13"); datamap14.put("id", "14"); datamap15.put("id", "15");
    	datamap16.put("id", "16"); datamap17.put("id", "17"); datamap18.put("id", "18");
    	datamap19.put("id", "19"); datamap20.put("id", "20"); datamap21.put("id", "21");
    	datamap22.put("id", "22"); datamap23.put("id", "23"); datamap24.put("id", "24");
    	datamap25.put("id", "25"); datamap26.put("id", "26"); datamap27.put("id", "27");
    	datamap28.put("id", "28"); datamap29.put("id", "29"); datamap30.put("id", "30");
    	datamap31.put("id", "31"); datamap32.put("id", "32"); datamap33.put("id", "33");
    	datamap34.put("id", "34"); datamap35.put("id", "35"); datamap36.put("id", "36");
    	
    	
    	// The "item" value is the title shown in a row's content view; map n lands on row n
    	// because the adds below keep numeric order.
    	datamap1.put("item", "了凡四训之一");
    	datamap2.put("item", "了凡四训之二");
    	datamap3.put("item", "了凡四训之三");
    	datamap4.put("item", "了凡四训之四");
    	datamap5.put("item", "心命歌");
    	datamap6.put("item", "王凤仪言行录（序）");
    	datamap7.put("item", "第一章 童年");
    	datamap8.put("item", "第二章 佣工");
    	datamap9.put("item", "第三章 实行");
    	datamap10.put("item", "第四章 明道");
    	datamap11.put("item", "第五章 讲病齐家");
    	datamap12.put("item", "第六章 守墓");
    	datamap13.put("item", "第七章 度世化人");
    	datamap14.put("item", "第八章 倡办女学");
    	datamap15.put("item", "第九章 兴学受挫");
    	datamap16.put("item", "第十章 讲病兴学");
    	datamap17.put("item", "第十一章 吉林省兴学");
    	datamap18.put("item", "第十二章 黑龙江省兴学");
    	datamap19.put("item", "第十三章 兴学大会");
    	datamap20.put("item", "第十四章 游行讲演团");
    	datamap21.put("item", "第十五章 贮金立业");
    	datamap22.put("item", "第十六章 家庭教育研究大会");
    	datamap23.put("item", "第十七章 崇俭结婚");
    	datamap24.put("item", "第十八章 北平万国道德总会");
    	datamap25.put("item", "第十九章 教人行道");
    	datamap26.put("item", "第二十章 东北立会");
    	datamap27.put("item", "第二十一章 游行讲道");
    	datamap28.put("item", "第二十二章 高级班");
    	datamap29.put("item", "第二十三章 圣者仪范");
    	datamap30.put("item", "王凤仪嘉言录1");
    	datamap31.put("item", "王凤仪嘉言录2");
    	datamap32.put("item", "王凤仪嘉言录3");
    	datamap33.put("item", "王凤仪嘉言录4");
    	datamap34.put("item", "王凤仪嘉言录5");
    	datamap35.put("item", "王凤仪嘉言录6");
    	datamap36.put("item", "王凤仪嘉言录7");
    	
    	
    	// Only the first 36 maps are added, so the list has 36 rows whatever the other maps still
    	// hold.
    	dataList.add(datamap1); dataList.add(datamap2); dataList.add(datamap3); dataList.add(datamap4);
    	dataList.add(datamap5); dataList.add(datamap6); dataList.add(datamap7); dataList.add(datamap8);
    	dataList.add(datamap9); dataList.add(datamap10); dataList.add(datamap11); dataList.add(datamap12);
    	dataList.add(datamap13); dataList.add(datamap14); dataList.add(datamap15); dataList.add(datamap16);
    	dataList.add(datamap17); dataList.add(datamap18); dataList.add(datamap19); dataList.add(datamap20);
    	dataList.add(datamap21); dataList.add(datamap22); dataList.add(datamap23); dataList.add(datamap24);
    	dataList.add(datamap25); dataList.add(datamap26); dataList.add(datamap27); dataList.add(datamap28);
    	dataList.add(datamap29); dataList.add(datamap30); dataList.add(datamap31); dataList.add(datamap32);
    	dataList.add(datamap33); dataList.add(datamap34); dataList.add(datamap35); dataList.add(datamap36);
		
		// 将映射数组加入到ListView适配器
		SimpleAdapter listItemAdapter = new SimpleAdapter(this, 
				dataList,
                R.layout.itemlist,                			// 匹配里面的列表项定义
                new String[] {"id", "item"},	// itemMap的keyset 和 匹配里面的ID名称
                new int[] {R.id.tv_bazishow_index, R.id.tv_bazishow_content });
		// The adapter binds "id" to tv_bazishow_index and "item" to tv_bazishow_content, pairing
		// the two arrays by position; setting it replaces any earlier adapter, so the ListView
		// shows the refilled dataList.
		itemListView.setAdapter(listItemAdapter); 
    }
    
    
    /**
     * Fills the list with all 52 rows; onCreate calls this, so it is the list shown when the
     * screen opens. It uses the same clear, set, add and bind steps as populateLiaofanList.
     */
    final void populateMingliList(){
		
		// Without this clear, a refill would append another 52 entries to whatever the list
		// already held.
		dataList.clear();
		
		// 用于display的内容
    	datamap1.put("id", "01"); datamap2.put("id", "02"); datamap3.put("id", "03");
    	datamap4.put("id", "04"); datamap5.put("id", "05"); datamap6.put("id", "06");
    	datamap7.put("id", "07"); datamap8.put("id", "08"); datamap9.put("id", "09");
    	datamap10.put("id", "10"); datamap11.put("id", "11"); datamap12.put("id", "12");
    	datamap13.put("id", "13"); datamap14.put("id", "14"); datamap15.put("id", "15");
    	datamap16.put("id", "16"); datamap17.put("id", "17"); datamap18.put("id", "18");
    	datamap19.put("id", "19"); datamap20.put("id", "20"); datamap21.put("id", "21");
    	datamap22.put("id", "22"); datamap23.put("id", "23"); datamap24.put("id", "24");
    	datamap25.put("id", "25"); datamap26.put("id", "26"); datamap27.put("id", "27");
    	datamap28.put("id", "28"); datamap29.put("id", "29"); datamap30.put("id", "30");
    	datamap31.put("id", "31"); datamap32.put("id", "32"); datamap33.put("id", "33");
    	datamap34.put("id", "34"); datamap35.put("id", "35"); datamap36.put("id", "36");
    	datamap37.put("id", "37"); datamap38.put("id", "38"); datamap39.put("id", "39");
    	datamap40.put("id", "40"); datamap41.put("id", "41"); datamap42.put("id", "42");
    	datamap43.put("id", "43"); datamap44.put("id", "44"); datamap45.put("id", "45");
    	datamap46.put("id", "46"); datamap47.put("id", "47"); datamap48.put("id", "48");
    	datamap49.put("id", "49"); datamap50.put("id", "50"); datamap51.put("id", "51");
    	// datamap37 to datamap52 are written only in this method, which is why only this list
    	// reaches 52 rows.
    	datamap52.put("id", "52");   	

    	
    	// Row order comes from the adds below, not from the order of these puts, since each put
    	// only changes a map already placed by number.
    	datamap1.put("item", "娶妻娶德");
    	datamap2.put("item", "星家十要");
    	datamap3.put("item", "甲子纳音");
    	datamap4.put("item", "四柱排法");
    	datamap5.put("item", "日干旺衰");
    	datamap6.put("item", "用神喜忌");
    	datamap7.put("item", "命宫胎元");
    	datamap8.put("item", "排大运");
    	datamap9.put("item", "六十日甲子干支信息");
    	datamap10.put("item", "十二神所主吉凶歌");
    	datamap11.put("item", "小儿关煞解释");
    	datamap12.put("item", "日干支优劣层次");
    	datamap13.put("item", "时辰六亲灵机歌");
    	datamap14.put("item", "命理正宗金不换断");
    	datamap15.put("item", "四柱神煞：吉神");
    	datamap16.put("item", "四柱神煞：凶煞");
    	datamap17.put("item", "穷通宝鉴：五行总论");
    	datamap18.put("item", "穷通宝鉴：论甲木");
    	datamap19.put("item", "穷通宝鉴：论乙木");
    	datamap20.put("item", "穷通宝鉴：论丙火");
    	datamap21.put("item", "穷通宝鉴：论丁火");
    	datamap22.put("item", "穷通宝鉴：论戊土");
    	datamap23.put("item", "穷通宝鉴：论己土");
    	datamap24.put("item", "穷通宝鉴：论庚金");
    	datamap25.put("item", "穷通宝鉴：论辛金");
    	datamap26.put("item", "穷通宝鉴：论壬水");
    	datamap27.put("item", "穷通宝鉴：论癸水");
    	datamap28.put("item", "渊海子平卷一");
    	datamap29.put("item", "渊海子平卷二：八字基本理论之一");
    	datamap30.put("item", "渊海子平卷二：八字基本理论之二");
    	datamap31.put("item", "渊海子平卷二：八字基本理论之三");
    	datamap32.put("item", "渊海子平卷二：八字基本理论之四");
    	datamap33.put("item", "渊海子平卷三：推八字具体方法一");
    	datamap34.put("item", "渊海子平卷三：推八字具体方法二");
    	datamap35.put("item", "渊海子平卷三：推八字具体方法三");
    	datamap36.put("item", "渊海子平卷三：推八字具体方法四");
    	datamap37.put("item", "渊海子平卷三：推八字具体方法五");
    	datamap38.put("item", "渊海子平卷三：推八字具体方法六");
    	datamap39.put("item", "渊海子平卷四：八字与人世之一");
    	datamap40.put("item", "渊海子平卷四：八字与人世之二");
    	datamap41.put("item", "渊海子平卷四：八字与人世之三");
    	datamap42.put("item", "渊海子平卷四：八字与人世之四");
    	datamap43.put("item", "渊海子平卷五之一");
    	datamap44.put("item", "渊海子平卷五之二");
    	datamap45.put("item", "渊海子平卷五之三");
    	datamap46.put("item", "渊海子平卷五之四");
    	datamap47.put("item", "渊海子平卷五之五");
    	datamap48.put("item", "渊海子平卷六之一");
    	datamap49.put("item", "渊海子平卷六之二");
    	datamap50.put("item", "渊海子平卷六之三");
    	datamap51.put("item", "渊海子平卷六之四");
    	datamap52.put("item", "渊海子平卷六之五");
    	
    	
    	// All 52 maps are added in numeric order, giving rows 01 to 52.
    	dataList.add(datamap1); dataList.add(datamap2); dataList.add(datamap3); dataList.add(datamap4);
    	dataList.add(datamap5); dataList.add(datamap6); dataList.add(datamap7); dataList.add(datamap8);
    	dataList.add(datamap9); dataList.add(datamap10); dataList.add(datamap11); dataList.add(datamap12);
    	dataList.add(datamap13); dataList.add(datamap14); dataList.add(datamap15); dataList.add(datamap16);
    	dataList.add(datamap17); dataList.add(datamap18); dataList.add(datamap19); dataList.add(datamap20);
    	dataList.add(datamap21); dataList.add(datamap22); dataList.add(datamap23); dataList.add(datamap24);
    	dataList.add(datamap25); dataList.add(datamap26); dataList.add(datamap27); dataList.add(datamap28);
    	dataList.add(datamap29); dataList.add(datamap30); dataList.add(datamap31); dataList.add(datamap32);
    	dataList.add(datamap33); dataList.add(datamap34); dataList.add(datamap35); dataList.add(datamap36);
    	dataList.add(datamap37); dataList.add(datamap38); dataList.add(datamap39); dataList.add(datamap40);
    	dataList.add(datamap41); dataList.add(datamap42); dataList.add(datamap43); dataList.add(datamap44);
    	dataList.add(datamap45); dataList.add(datamap46); dataList.add(datamap47); dataList.add(datamap48);
    	dataList.add(datamap49); dataList.add(datamap50); dataList.add(datamap51); dataList.add(datamap52);
		
		// 将映射数组加入到ListView适配器
		SimpleAdapter listItemAdapter = new SimpleAdapter(this, 
				dataList,
                R.layout.itemlist,                			// 匹配里面的列表项定义
                new String[] {"id", "item"},			// itemMap的keyset 和 匹配里面的ID名称
                new int[] {R.id.tv_bazishow_index, R.id.tv_bazishow_content });
		// Replaces whichever adapter the previous fill installed.
		itemListView.setAdapter(listItemAdapter); 
    }

	/**
	 * Order matters here: the layout must be set before any findViewById, and itemListView must be
	 * found before populateMingliList uses it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dushu_list);
		// The cast expects toolbar_read in dushu_list to be an appcompat Toolbar;
		// setSupportActionBar then makes it this activity's action bar.
		Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_read);
		setSupportActionBar(mToolbar);
		// UNSPECIFIED leaves the choice of screen orientation to the system.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		
		// The navigation arrow finishes this activity through ReturnClickListener.
		mToolbar.setNavigationIcon(R.drawable.back_white24);
        mToolbar.setNavigationOnClickListener(new ReturnClickListener());
        
        zhuanyeButton = (Button) this.findViewById(R.id.btn_dushulist_zhuanyezhsh);
        zaomingpianButton = (Button) this.findViewById(R.id.btn_dushulist_zaomingpian);
        itemListView = (ListView)findViewById(R.id.dushulist_View);
        
        // The listeners were built when the activity was constructed, each holding this activity.
        zhuanyeButton.setOnClickListener(zhuanyeClick);
        zaomingpianButton.setOnClickListener(zaomingpianClick);  
        
        this.loaded = true; this.showingSecond = false;
        populateMingliList();
       
		// Row clicks go to DushuListClickListener, which is given this activity; it is attached
		// after the first fill.
		itemListView.setOnItemClickListener(new DushuListClickListener(this));
	}
	
	/**
	 * As an inner class it reaches the enclosing activity as DushuList.this; finish() closes this
	 * screen.
	 */
	class ReturnClickListener implements View.OnClickListener {
    	public void onClick(View arg0) {	
    		DushuList.this.finish();
    	}
    }

}
