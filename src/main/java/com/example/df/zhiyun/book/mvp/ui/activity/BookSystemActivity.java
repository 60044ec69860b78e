/*
 * Shows a book's cover, name and description, and below them one tab and one ViewPager page for
 * each of the book's columns, with the tab and the page kept in step. initData picks a presenter
 * request by whether the url field is empty, and the book arrives in showBookInfo. showBookInfo
 * fills the header and calls setupColumns. setupColumns builds a fragment creator, a name and a
 * decoded icon for each column, picks the starting column from the jump info, and hands these to
 * setupTabs and the pager adapter. Selecting a tab moves the pager, moving the pager selects the
 * tab, and the tab callbacks recolour the text and icon.
 */
package com.example.df.zhiyun.book.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dfjg.ttd.R;
import com.example.df.zhiyun.book.mvp.presenter.BookSystemPresenter;
import com.example.df.zhiyun.book.mvp.ui.fragment.IntensiveTrainingFragment;
import com.example.df.zhiyun.common.mvp.ui.adapter.ColumnPagerAdapter;
import com.example.df.zhiyun.di.component.DaggerBookSystemComponent;
import com.example.df.zhiyun.mvp.model.entity.BookSystem;
import com.example.df.zhiyun.mvp.model.entity.ColumnInfo;
import com.example.df.zhiyun.mvp.model.entity.JumpInfo;
import com.example.df.zhiyun.study.contract.BookView;
import com.example.df.zhiyun.util.BitmapUtils;
import com.example.df.zhiyun.util.DrawableUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BookSystemActivity extends BaseActivity<BookSystemPresenter> implements BookView ,TabLayout.OnTabSelectedListener ,ViewPager.OnPageChangeListener {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_book_desc)
    TextView tvDesc;

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_book_name)
    TextView tvBookName;

    KProgressHUD progressHud;

    String url;
    String bookId;
    ColumnPagerAdapter pagerAdapter;
    Integer subject;
    String name;


    /**
     * tabNames and tabIcons are index-aligned with the columns and are cleared and refilled by
     * setupColumns; the tab callbacks look icons up by tab position, so the list needs one entry
     * for each tab.
     */
    List<String> tabNames = new ArrayList<>();
    List<Drawable> tabIcons = new ArrayList<>();

    /**
     * Starts the screen with the URL under the "url" extra.
     */
    public static void launch(Context context, String url){
        Intent intent = new Intent(context,BookSystemActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with the book id under "bookid" and the subject under "subject".
     */
    public static void launch(Context context,String bookId,int subject){
        Intent intent = new Intent(context,BookSystemActivity.class);
        intent.putExtra("bookid",bookId);
        intent.putExtra("subject",subject);
        context.startActivity(intent);
    }

    /**
     * For each name this inflates item_tab, puts the name and the icon on its text view, and sets
     * that view as the custom view of a new tab. The tab at index select gets white text and a
     * white-tinted icon, and the others get an orange-tinted icon. For example, three names with
     * select 1 give white on tab 1, orange on tabs 0 and 2, and fixed mode; icons must be at least
     * as long as tabNames.
     */
    private void setupTabs(List<String> tabNames, List<Drawable> icons, int select){
        TabLayout.Tab tab;
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        for (int i = 0; i < tabNames.size(); i++) {
            View view = layoutInflater.inflate(R.layout.item_tab,null);
            TextView item = (TextView) view.findViewById(R.id.tv_tab_name);
            item.setText(tabNames.get(i));
            // The untinted icon set here is replaced a few lines down by the tinted one.
            DrawableUtils.setBackground(this,item,icons.get(i),null,null,null);
            tab = tabLayout.newTab().setText(tabNames.get(i));
            Drawable drawable;
            //设置所选Tab为选中状态
            if (i == select) {
                item.setTextColor(ContextCompat.getColor(this, R.color.white));
                drawable = DrawableUtils.tint(icons.get(select), ContextCompat.getColor(getApplication(), R.color.white));
            } else {
                drawable = DrawableUtils.tint(icons.get(i), ContextCompat.getColor(getApplication(), R.color.orange));
            }
            DrawableUtils.setBackground(this, item, drawable, null, null, null);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
        // With more than three tabs the row switches to scrollable mode, so tabs scroll sideways
        // instead of all sharing one fixed row.
        if (tabNames.size() > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        //默认选中第一个Tab
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        firstTab.select();
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Returns with nothing changed when the book has no columns. Otherwise it makes one pass over
     * the columns and builds, for each, a fragment creator from the book id, the first book-info
     * entry's teach id and area, and the column's type, subject id and reply type. The same pass
     * adds the column name and an icon made from its image string by BitmapUtils.stringToBitmap,
     * so fragments, names and icons share indexes.
     */
    private void setupColumns(BookSystem bookSystem,JumpInfo jumpInfo){
        if (bookSystem.getColumnInfo() == null || bookSystem.getColumnInfo().size() == 0 ){
            return;
        }
        List fragments = new ArrayList<>();
        tabNames.clear();
        tabIcons.clear();
        // No scheduler is given, so the subscription runs synchronously on this thread and the
        // lists are complete before findColumnIndex and setupTabs read them.
        Observable.fromIterable(bookSystem.getColumnInfo()).subscribe(new Consumer<ColumnInfo>() {
            @Override
            public void accept(ColumnInfo columnInfo) throws Exception {
                // get(0) relies on showBookInfo having already checked that the book-info list is
                // not empty.
                IntensiveTrainingFragment.FragmentCreator fragmentCreator = new IntensiveTrainingFragment.FragmentCreator(bookId,bookSystem.getBookInfo().get(0).getTeachId(),columnInfo.getType(), columnInfo.getSubjectId(), bookSystem.getBookInfo().get(0).getArea(),columnInfo.getReplyType());
                fragments.add(fragmentCreator);
                tabNames.add(columnInfo.getName());
                BitmapDrawable icon = new BitmapDrawable(getResources(), BitmapUtils.stringToBitmap(columnInfo.getImageBase()));
                tabIcons.add(icon);
            }
        });

        int select = findColumnIndex(bookSystem,jumpInfo);
        setupTabs(tabNames,tabIcons,select);
        // The adapter is built only on the first call and keeps the fragment creators from that
        // call.
        if(pagerAdapter == null ){
            String[] mTitles = new String[tabNames.size()];
            pagerAdapter = new ColumnPagerAdapter(getSupportFragmentManager(),fragments);
        }
        // Up to five pages on each side of the current one are kept alive, so column fragments are
        // not destroyed and rebuilt while the user swipes across tabs.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        // The current item is set last, after the listener is attached, so when select is not 0,
        // onPageSelected selects and recolours the matching tab.
        viewPager.setCurrentItem(select);
    }

    /**
     * Returns the index of the first column whose integer type, written as a string, equals the
     * jump info's type string. It returns 0 when there is no jump info, no columns or no match.
     * For example, types 3, 5, 7 with a jump type "5" give 1, while "05" gives 0 because the
     * comparison is textual.
     */
    private int findColumnIndex(BookSystem bookSystem,JumpInfo jumpInfo){
        if ( jumpInfo == null || bookSystem == null || bookSystem.getColumnInfo() == null ) {
            return 0;
        }
        List<ColumnInfo> columnInfos = bookSystem.getColumnInfo();
        for (int i = 0; i < columnInfos.size(); i++){
            if ( TextUtils.equals(Integer.toString(columnInfos.get(i).getType()),jumpInfo.getType()) ){
                return i;
            }
        }


        return 0;
    }

    @Override
    public JumpInfo getJumpInfo(){
        return mPresenter.getJumpInfo();
    }

    @Override
    public void killMyself() {
        BookView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null or empty url goes to requestBookSystem; any other value goes to
        // requestBookSystemByUrl.
        if ( TextUtils.isEmpty(url)){
            mPresenter.requestBookSystem();
        }else {
            mPresenter.requestBookSystemByUrl();
        }
    }

    @Override
    public void showBookInfo(BookSystem bookSystem,JumpInfo jumpInfo){
        // Returns without touching the views when the book or its info list is missing or empty.
        // Otherwise the first info entry supplies the cover, the description and the name, and the
        // name fills both the toolbar title and the book-name view before the columns are built.
        if (bookSystem == null || bookSystem.getBookInfo() == null || bookSystem.getBookInfo().size() <= 0){
            return;
        }
        ivCover.setImageBitmap(BitmapUtils.stringToBitmap(bookSystem.getBookInfo().get(0).getBookCover()));
        tvDesc.setText(bookSystem.getBookInfo().get(0).getBookInfo());
        Integer.valueOf(bookSystem.getBookInfo().get(0).getSubject());
        tvTitle.setText(bookSystem.getBookInfo().get(0).getBookName());
        tvBookName.setText(bookSystem.getBookInfo().get(0).getBookName());
        setupColumns(bookSystem,jumpInfo);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity passed to module(...) and injects into
        // this activity.
        DaggerBookSystemComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message returns quietly before the not-null check, so only real text reaches the
        // snackbar.
        if(message == null) return;
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_book_system;
    }

    @Override
    public void hideLoading() {
        if(progressHud != null){
            progressHud.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // A HUD that is already showing is dismissed before it is shown again.
        if( progressHud != null ) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud.show();
        }
    }

    @Override
    public void showError(String error) {
        bookId = error;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The HUD is dismissed on destroy so its dialog does not outlive the activity.
        if ( progressHud != null ){
            progressHud.dismiss();
        }
    }


    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        timber.log.Timber.tag(TAG).d("onPageSelected");
        // Swiping selects the tab at the same position. Selecting a tab then calls setCurrentItem
        // on the page that is already current, which does not fire onPageSelected again, so the
        // two listeners do not loop.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.select();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Recolours the selected tab's text white, tints its icon white using the position in
        // tabIcons, and moves the pager to that position.
        TextView view =  tab.getCustomView().findViewById(R.id.tv_tab_name);
        view.setTextColor(ContextCompat.getColor(this, R.color.white));
        Drawable drawable = DrawableUtils.tint(tabIcons.get(tab.getPosition()),ContextCompat.getColor(getApplication(), R.color.white)) ;
        DrawableUtils.setBackground(this, view, drawable,null,null,null);
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Restores orange text and an orange-tinted icon on the tab being left; tabIcons must
        // still hold an entry at its position.
        TextView view =  tab.getCustomView().findViewById(R.id.tv_tab_name);
        view.setTextColor(ContextCompat.getColor(this, R.color.orange));
        Drawable drawable = DrawableUtils.tint(tabIcons.get(tab.getPosition()),ContextCompat.getColor(getApplication(), R.color.orange)) ;
        DrawableUtils.setBackground(this, view, drawable,null,null,null);
    }
}
