/*
 * Shows images in a grid, with an empty trailing cell for adding more while fewer than three are
 * held, and converts them to and from an Answer of encoded image strings. The data list and the
 * bitmap list run in parallel: each image is a "1" entry at the same index as its bitmap, and a
 * single "" entry at the end stands for the add cell. removeImage, setAnswer and addImages each
 * rebuild that layout and then redraw the whole list.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.contract2.AnswerContract;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class SquareImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements AnswerContract {
    private List<Bitmap> bitmaps = new ArrayList<>();

    public SquareImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_img, data);
        // The given list must be non-null and modifiable; the add cell is appended to it at once.
        data.add("");
    }

    public int getBitmapCount(){
        return bitmaps.size();
    }
    public void removeImage(int position){
        // With three images there is no add cell, so one is appended before removing. For example,
        // ["1","1","1"] with position 1 removed becomes ["1","1",""].
        if (bitmaps.size() == 3) {
            getData().add("");
        }
        bitmaps.remove(position);
        getData().remove(position);
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean emptyImg = TextUtils.isEmpty(item);
        helper.addOnClickListener(R.id.ib_img_del)
                .setVisible(R.id.iv_image, !emptyImg)
                .setVisible(R.id.ib_img_del, !emptyImg);

        // Data index and bitmap index line up because the add cell is always last.
        if (!emptyImg){
            ((ImageView)helper.getView(R.id.iv_image)).setImageBitmap(bitmaps.get(helper.getAdapterPosition()));
        }
    }

    /**
     * Decodes the answer's images and shows them in this adapter
     */
    @Override
    public void setAnswer(Answer answer) {
        if (answer != null && answer.getAnswer() != null){
            getData().clear();
            bitmaps.clear();
            for(int i = 0; i< answer.getAnswer().size(); i++){
                String strImg = answer.getAnswer().get(i);
                // Empty strings and strings that fail to decode are skipped, so answer positions
                // need not match grid positions, and no limit of three is applied at this step.
                if (!TextUtils.isEmpty(strImg)) {
                    Bitmap bitmap = BitmapUtils.loadBitmap(strImg);
                    if (bitmap != null) {
                        getData().add("1");
                        bitmaps.add(bitmap);
                    }
                }
            }

            if (getData().size() < 3)
                getData().add("");
            notifyDataSetChanged();
        }
    }

    /**
     * 保存图片
     */
    public void addImages(List<Bitmap> bitmaps){
        if (bitmaps == null || bitmaps.size() == 0) return;
        // Drops the trailing add cell and expects it to be there. The value of remain caps the
        // total at three: with one image held and four offered, two are added.
        getData().remove(getData().size() - 1);
        int remain =  3 - this.bitmaps.size();
        for (int i = 0; i < bitmaps.size() && i < remain; i ++){
            this.bitmaps.add(bitmaps.get(i));
            getData().add("1");
        }
        if (this.bitmaps.size() < 3)
            getData().add("");

        notifyDataSetChanged();
    }
    @Override
    public Answer getAnswer() {
        Answer answer = new Answer();
        List<String> strImgs = new ArrayList<>();
        // With no images the answer still carries one empty string rather than an empty list.
        if (bitmaps.size() == 0){
            strImgs.add("");
        }else {
            for (int i = 0; i < bitmaps.size(); i++) {
                strImgs.add(BitmapUtils.encodeBitmap(bitmaps.get(i)));
            }
        }
        timber.log.Timber.tag("submitQuestion").d("strImgs:" + strImgs.size());

        answer.setAnswer(strImgs);

        return answer;
    }
}
