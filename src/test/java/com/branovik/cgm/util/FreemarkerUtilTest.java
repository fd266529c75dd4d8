/*
 * Checks that FreemarkerUtil.parseByTemplate fills a template string from a map, renders absent or
 * null values as empty text, and throws ParseException on bad syntax.
 */
package com.branovik.cgm.util;

import static org.junit.Assert.assertEquals;

import freemarker.core.ParseException;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * FreemarkerUtil 字符串模版解析测试
 */
public class FreemarkerUtilTest {

	@Test
	public void rendersDataModel() throws Exception {
		Map<String, Object> data = new HashMap<>();
		data.put("name", "张三");
		data.put("items", Arrays.asList("a", "b"));
		// The list loop writes a comma after every item, so ["a","b"] renders as "a,b,".
		assertEquals("你好 张三: a,b,",
				FreemarkerUtil.parseByTemplate("你好 ${name}: <#list items as i>${i},</#list>", data));
	}

	@Test
	public void missingOrNullIsEmptyAndEachCallUsesItsTemplate() throws Exception {
		Map<String, Object> data = new HashMap<>();
		data.put("none", null);
		// An absent key and a key mapped to null both render empty, giving "[][]".
		assertEquals("[][]", FreemarkerUtil.parseByTemplate("[${missing}][${none}]", data));
		assertEquals("other", FreemarkerUtil.parseByTemplate("other", data));
	}

	@Test(expected = ParseException.class)
	public void malformedTemplateThrows() throws Exception {
		// The interpolation is never closed.
		FreemarkerUtil.parseByTemplate("${name", new HashMap<>());
	}
}
