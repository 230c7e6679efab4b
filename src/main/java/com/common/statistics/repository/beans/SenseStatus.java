package com.common.statistics.repository.beans;

import java.io.Serializable;

/**
 * One ad sense's status in the sense-config answer (a map from sense name to status). Its fields
 * are read by nothing, so Gson keeps the object only as a marker that the sense is configured.
 */
public class SenseStatus implements Serializable {
}
