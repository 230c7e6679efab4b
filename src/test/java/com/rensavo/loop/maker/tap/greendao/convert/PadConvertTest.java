package com.rensavo.loop.maker.tap.greendao.convert;

import static org.junit.Assert.assertEquals;

import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PadConvertTest {

    @Test
    public void lessonPadsSurviveTheDatabaseColumn() {
        String json = PadConvert.padsToJson(Arrays.asList(new Pad("A3", 1200), new Pad("B1", 0)));
        List<?> pads = PadConvert.padsFromJson(json);
        assertEquals(2, pads.size());
        Pad first = (Pad) pads.get(0);
        assertEquals("A3", first.getPadIndex());
        assertEquals(1200, first.getStart());
    }
}
