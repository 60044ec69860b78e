package com.example.df.zhiyun.mvp.model.entity;

/**
 * Bottom level of the grade, class and subject filter (FilterClass.getSubject()). No code reads
 * its fields yet.
 */
public class FilterSubject {
}
