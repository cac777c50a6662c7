package com.example.areaselectorlibrary;

/**
 * The picked area; parts below the selector's level (and street, which the data lacks) are "".
 */
public interface OnSelectedResultListener {
    void SelectedData(String province, String city, String region, String street);
}
