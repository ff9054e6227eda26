/*
 * Holds one mutable static string, the base address for API requests.
 */
package cn.obrenex.news.api2;

/**
 * 接口配置
 */
public class ApiConfig {

    public static String baseUrl = " https://service.example/api/";

}
