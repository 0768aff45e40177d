package com.selmevio.insurance.models;

public class BlogResponse {

    public static class DataBean {
    }
}
