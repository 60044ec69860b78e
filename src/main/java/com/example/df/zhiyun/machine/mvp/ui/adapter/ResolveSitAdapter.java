/*
 * Shows one row per situation question with its index, two audio buttons, and the reference and
 * original HTML text. Two Boolean lists, parallel to the data, record whether the user's recording
 * and the reference audio are playing in each row. setMyPlaying and setRefPlaying change one entry
 * and rebind that row, so its button shows pause or play.
 */
package com.example.df.zhiyun.machine.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Question;
import com.example.df.zhiyun.mvp.ui.widget.flexiblerichtextview.htmltextview.HtmlTextView;
import com.example.df.zhiyun.util.HtmlTextUtils;

import java.util.ArrayList;
import java.util.List;

public class ResolveSitAdapter extends BaseQuickAdapter<Question, BaseViewHolder> {

    /**
     * Both lists exist only after setNewData has run, so the setters and convert need data loaded
     * through it first.
     */
    private List<Boolean> myPlaying;
    private List<Boolean> refPlaying;

    public ResolveSitAdapter(@Nullable List<Question> data) {
        super(R.layout.item_resolve, data);
    }

    public void setMyPlaying(int position, boolean isPlaying) {
        myPlaying.set(position, isPlaying);
        notifyItemChanged(position);
    }

    public void setRefPlaying(int position, boolean isPlaying) {
        refPlaying.set(position, isPlaying);
        notifyItemChanged(position);
    }

    @Override
    public void setNewData(@Nullable List<Question> data) {
        super.setNewData(data);

        // The lists are rebuilt with one false per question, so replacing the data shows no row as
        // playing; a null list gives two empty lists.
        myPlaying = new ArrayList<>();
        refPlaying = new ArrayList<>();

        if (data != null) {
            for (Question q: data) {
                myPlaying.add(false);
                refPlaying.add(false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Question item) {
        HtmlTextView tv_idx = helper.getView(R.id.tv_subname);
        // The label is 1-based: adapter position 0 shows "题1.".
        HtmlTextUtils.setHtmlContent(tv_idx, String.format("题%d.", helper.getAdapterPosition() + 1));

        helper.addOnClickListener(R.id.ibtn_audio_my);
        helper.addOnClickListener(R.id.ibtn_audio_ref);

        ImageButton ibtn_audio_my = helper.getView(R.id.ibtn_audio_my);
        ImageButton ibtn_audio_ref = helper.getView(R.id.ibtn_audio_ref);

        ibtn_audio_my.setImageResource(myPlaying.get(helper.getAdapterPosition()) ?
                R.mipmap.ic_pause : R.mipmap.ic_play_grey);

        // The condition is written the other way round, but the result matches the button above:
        // playing shows pause, and idle shows the grey play icon.
        ibtn_audio_ref.setImageResource(!refPlaying.get(helper.getAdapterPosition()) ?
                R.mipmap.ic_play_grey : R.mipmap.ic_pause);

        HtmlTextView tv_ref = helper.getView(R.id.tv_ref);
        HtmlTextUtils.setHtmlContent(tv_ref, item.getAnswer());

        HtmlTextView tv_original = helper.getView(R.id.tv_original);
        HtmlTextUtils.setHtmlContent(tv_original, item.getAnalysis());
    }
}
