package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.d_2;

public interface StudyView extends d_2 {

}
