package com.example.df.zhiyun.study.contract;

import com.jess.arms.mvp.a_2;

public interface StudyModel extends a_2 {
}
