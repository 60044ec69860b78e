package com.example.df.zhiyun.oral.oralEvaluator.engine.iflytek.result.parser;

import android.util.Xml;

import com.example.df.zhiyun.oral.oralEvaluator.engine.iflytek.result.EvaluateResult;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Reads iFlytek's XML evaluation result (result_level complete): the first element carrying a
 * total_score gives the score, and is_rejected="true" on it marks the recording as silent.
 */
public class ResultParser {
    /** The result, or null when the text is no evaluation result. */
    public EvaluateResult parse(String xml) {
        if (xml == null) return null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                String total = parser.getAttributeValue(null, "total_score");
                if (total == null) continue;
                EvaluateResult result = new EvaluateResult();
                result.score = Float.parseFloat(total);
                result.silent = "true".equals(parser.getAttributeValue(null, "is_rejected"));
                return result;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
