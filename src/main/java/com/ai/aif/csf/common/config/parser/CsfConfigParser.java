/*
 * Reads a CSF settings XML file into a tree of name-keyed maps: the file's categories, each
 * category's own items, and its named configuration blocks with their items. getInstance opens the
 * path from the class path or else the file system and parses it with the JDK DOM parser. It walks
 * only direct children at each level and closes the opened stream whether or not parsing succeeds.
 * Lookups on the result return null for any name that was absent, and a later element with a
 * repeated name replaces the earlier one in its map.
 */
package com.ai.aif.csf.common.config.parser;

import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 
 * csf配置文件解析器
 * <p>
 * 文件格式：csf下按name分为多个category，category下是item配置项，以及按name区分的configuration配置块
 * <pre>
 * &lt;csf&gt;
 *   &lt;category name="client"&gt;
 *     &lt;item name="circuitbreaker.enable"&gt;true&lt;/item&gt;
 *     &lt;configuration name="server.threadPools"&gt;&lt;item name="..."&gt;...&lt;/item&gt;&lt;/configuration&gt;
 *   &lt;/category&gt;
 * &lt;/csf&gt;
 * </pre>
 *
 */
public class CsfConfigParser {

    /**
     * Filled in only by getInstance, which is the sole way to obtain a parser because the
     * constructor is private.
     */
    private final Csf csf = new Csf();

    private CsfConfigParser() {
    }

    /**
     * 每次调用都重新读取并解析文件，缓存由CsfConfigParserProxy负责
     * 
     * @param path 类路径下的相对路径，类路径下没有时作为文件路径
     * @return 解析结果
     * @throws CsfException 文件找不到或解析失败
     */
    public static CsfConfigParser getInstance(String path) throws CsfException {
        // Opening happens before the try, so a missing file keeps its FILE_NOT_FOUND_ERROR code
        // instead of being rewrapped as a parse error; ConfigTest checks both codes.
        InputStream in = open(path);
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getDocumentElement();
            CsfConfigParser parser = new CsfConfigParser();
            for (Element categoryElement : children(root, "category")) {
                Category category = new Category();
                readItems(categoryElement, category);
                for (Element configurationElement : children(categoryElement, "configuration")) {
                    Configuration configuration = new Configuration();
                    readItems(configurationElement, configuration);
                    category.configurations.put(configurationElement.getAttribute("name"), configuration);
                }
                parser.csf.categories.put(categoryElement.getAttribute("name"), category);
            }
            return parser;
        } catch (Exception e) {
            // Any failure while parsing or walking the tree, such as a truncated document, is
            // reported as FILE_PARSE_ERROR with the path as its argument.
            throw new CsfException(CsfError.FILE_PARSE_ERROR, new Object[]{path}, e);
        } finally {
            // Runs on success and on failure alike, so the stream is closed even when parsing
            // throws.
            IOUtils.closeQuietly(in);
        }
    }

    private static InputStream open(String path) throws CsfException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = CsfConfigParser.class.getClassLoader();
        }
        // A class-path resource wins over a file at the same relative path; the string is opened
        // as a file path only when no resource is found.
        InputStream in = loader.getResourceAsStream(path);
        if (in != null) {
            return in;
        }
        try {
            return new FileInputStream(path);
        } catch (FileNotFoundException e) {
            throw new CsfException(CsfError.FILE_NOT_FOUND_ERROR, new Object[]{path}, e);
        }
    }

    private static void readItems(Element parent, Configuration configuration) {
        for (Element item : children(parent, "item")) {
            // Item text is trimmed by commons-lang, so surrounding whitespace and line breaks in
            // the XML do not reach callers.
            configuration.items.put(item.getAttribute("name"), StringUtils.trim(item.getTextContent()));
        }
    }

    /**
     * 只取直接子元素，category的item不包含其configuration中的item
     */
    private static List<Element> children(Element parent, String tagName) {
        List<Element> list = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Text, comment and other non-element nodes between tags are skipped by the instanceof
            // check.
            if (node instanceof Element && tagName.equals(node.getNodeName())) {
                list.add((Element) node);
            }
        }
        return list;
    }

    public Csf getCsf() {
        return csf;
    }

    /**
     * 整个配置文件
     */
    public static class Csf {
        private final Map<String, Category> categories = new HashMap<String, Category>();

        /**
         * @return 对应的category，没有时为null
         */
        public Category getCategory(String name) {
            return categories.get(name);
        }
    }

    /**
     * 配置块，其中为item配置项
     */
    public static class Configuration {
        private final Map<String, String> items = new HashMap<String, String>();

        /**
         * @return 配置项的值，没有时为null
         */
        public String getItem(String name) {
            return items.get(name);
        }
    }

    /**
     * category除了item配置项，还可以有按name区分的configuration配置块
     */
    public static class Category extends Configuration {
        private final Map<String, Configuration> configurations = new HashMap<String, Configuration>();

        /**
         * @return 对应的配置块，没有时为null
         */
        public Configuration getConfiguration(String name) {
            return configurations.get(name);
        }
    }
}
