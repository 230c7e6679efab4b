package com.common.statistics.repository.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Server config of one sense (placement): the ads it tries in order.
 */
public class SenseStatus implements Serializable {
    public List<AdsStatus> ads;
}
