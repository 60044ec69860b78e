package com.example.df.zhiyun.contract5;

import com.jess.arms.mvp.a_2;

/**
 * Declares no methods of its own beyond those inherited from a_2.
 */
public interface QuestionModelContract extends a_2 {
}
