package com.example.df.zhiyun.contract5;

import com.jess.arms.mvp.d_2;

/**
 * Declares no methods of its own beyond those inherited from d_2.
 */
public interface BookView extends d_2 {
}
