package com.belvetec.healthmall.health.bean;

/**
 * Payload a map cluster item carries (RegionItem); nothing reads its fields yet.
 */
public class MapBean {
}
