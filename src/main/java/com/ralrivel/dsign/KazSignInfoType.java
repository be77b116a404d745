/*
 * Names the signature scheme in a KazSignInfo; KazSign sets KAZ in every result it builds.
 */
package com.ralrivel.dsign;

public enum KazSignInfoType {
    UA, KAZ;
}
