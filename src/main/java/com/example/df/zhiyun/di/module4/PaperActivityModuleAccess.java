package com.example.df.zhiyun.di.module4;

import com.example.df.zhiyun.mvp.contract3.AnswerView;

/**
 * The two PaperActivityModule providers that have no factory of their own ("type" and
 * "examinationType" extras), for the answering screen's component outside this package.
 */
public final class PaperActivityModuleAccess {
    private PaperActivityModuleAccess() {
    }

    public static Integer providePaperType(AnswerView view) {
        return PaperActivityModule.providePaperType(view);
    }

    public static Integer provideExaminationType(AnswerView view) {
        return PaperActivityModule.provideExaminationType(view);
    }
}
