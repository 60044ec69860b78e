/*
 * Supplies the static builders behind the template factories. Each call gives a new empty Template
 * list, and provideAdapter builds a TemplateAdapter around the list passed in.
 */
package com.example.df.zhiyun.plan.di.factory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.df.zhiyun.mvp.model.entity.Template;
import com.example.df.zhiyun.plan.mvp.ui.adapter.TemplateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TemplateModule {

    static List<Template> provideTemplates() {
        return new ArrayList<>();
    }

    static BaseQuickAdapter provideAdapter(List<Template> templates) {
        return new TemplateAdapter(templates);
    }
}
