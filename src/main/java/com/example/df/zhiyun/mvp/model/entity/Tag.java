package com.example.df.zhiyun.mvp.model.entity;

/**
 * A class or subject tag of the analysis dictionaries (AnalysisDict, ComSubjCla). No code reads
 * its fields yet.
 */
public class Tag {
}
