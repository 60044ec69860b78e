/*
 * Holds one image per option row and converts between those images and an Answer whose list keeps
 * one image string per row. Images live in a map keyed by row position: putBitmap and setAnswer
 * fill it, convert shows it, and getAnswer encodes it back into the answer's strings. setNewData
 * resizes the answer to one empty slot per option.
 */
package com.example.df.zhiyun.paper.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dfjg.ttd.R;
import com.example.df.zhiyun.mvp.model.entity.Answer;
import com.example.df.zhiyun.mvp.model.entity.QuestionOption;
import com.example.df.zhiyun.util.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HWsmpAdapter extends BaseQuickAdapter<QuestionOption, BaseViewHolder> {
    private Map<Integer, Bitmap> bitmaps = new HashMap<>();
    private Answer answer = new Answer();
    public HWsmpAdapter(@Nullable List<QuestionOption> data) {
        super(R.layout.item_question_simple_answer, data);
    }

    /**
     * Every slot starts as an empty string with type 0; with no data list the answer is left
     * untouched.
     */
    private void resetAnswer(){
        List<QuestionOption> options = getData();
        if (options != null){
            List<String> strImgs = new ArrayList<>();
            List<Integer> types = new ArrayList<>();
            answer.setAnswer(strImgs);
            answer.setTypes(types);
            for (QuestionOption qo : options){
                strImgs.add("");
                types.add(0);
            }
        }
    }
    public void putBitmap(Bitmap bitmap, int position){
        bitmaps.put(position, bitmap);
        notifyItemChanged(position);
    }
    @Override
    protected void convert(BaseViewHolder helper, QuestionOption item) {
        // Taps on the canvas and camera buttons are reported through the adapter's item child
        // click listener rather than handled here.
        helper.addOnClickListener(R.id.tv_canvas)
                .addOnClickListener(R.id.tv_camera);

        ImageView imageView = (ImageView) helper.getView(R.id.iv_canvas);
        Bitmap bitmap = (bitmaps.get(helper.getAdapterPosition()) != null) ?
                bitmaps.get(helper.getAdapterPosition()) : null;
        // A row with no stored image gets a null bitmap, which clears any image left in a recycled
        // view.
        imageView.setImageBitmap(bitmap);
    }

    public void setAnswer(Answer answer){
        if (answer != null){
            this.answer = answer;
            bitmaps.clear();
            if (this.answer.getAnswer() == null || this.answer.getAnswer().size() == 0){
                resetAnswer();
            }else{
                for (int i = 0; i < this.answer.getAnswer().size(); i ++){
                    // Slot i becomes the image for row i; a string that fails to decode leaves a
                    // null entry, which shows as no image.
                    Bitmap bitmap = BitmapUtils.loadBitmap(this.answer.getAnswer().get(i));
                    bitmaps.put(i, bitmap);
                }
            }

            notifyDataSetChanged();
        }
    }

    public Answer getAnswer(){
        List<String> strImgs = answer.getAnswer();
        if (strImgs != null){
            // Only as many slots as the answer list holds are written, and a slot without an image
            // becomes an empty string. For example, three slots with an image only at row 1 give
            // "", that image's encoding, "".
            for (int i = 0; i < strImgs.size(); i ++) {
                Bitmap bitmap = bitmaps.get(i);
                String strImg = "";
                if (bitmap != null){
                    strImg = BitmapUtils.encodeBitmap(bitmap);
                }
                strImgs.set(i, strImg);
            }
        }

        return answer;
    }

    @Override
    public void setNewData(@Nullable List<QuestionOption> data) {
        super.setNewData(data);
        resetAnswer();
    }
}
