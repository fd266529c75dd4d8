/*
 * Renders a FreeMarker template given as a string against a data model and returns the text,
 * building a new configuration and in-memory loader on every call.
 */
package com.branovik.cgm.util;

import freemarker.cache.StringTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;

/**
 * FreeMarker 字符串模版解析
 * 
 * <p>
 * 模版中的变量如：<code>${xxx}</code>
 * </p>
 */
public class FreemarkerUtil {

	/**
	 * 通过模版和数据生成解析后的数据
	 * 
	 * @param templateStr
	 * @param dataModel
	 * @throws TemplateException
	 */
	@SuppressWarnings("deprecation")
	public static String parseByTemplate(String templateStr, Object dataModel)
			throws IOException, TemplateException {
		Configuration cfg = new Configuration();
		StringTemplateLoader stringLoader = new StringTemplateLoader();
		cfg.setDefaultEncoding("UTF-8");
		cfg.setTemplateLoader(stringLoader);
		// Classic compatibility renders missing or null values as empty text instead of failing.
		cfg.setClassicCompatible(true);
		String templateName = "common_template_freemark";
		// The fixed name keys only this call's own loader, so calls never share templates.
		stringLoader.putTemplate(templateName, templateStr);
		Template template = cfg.getTemplate(templateName);
		StringWriter stringWriter = new StringWriter();
		template.process(dataModel, stringWriter);
		return stringWriter.toString();
	}
}
