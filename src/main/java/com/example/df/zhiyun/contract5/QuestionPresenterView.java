/*
 * Adds nothing to IView; PdfNameProvider passes instances to MxSubModule.provideId.
 */
package com.example.df.zhiyun.contract5;

import com.jess.arms.mvp.IView;

public interface QuestionPresenterView extends IView {
}
