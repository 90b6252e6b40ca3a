package com.pelvinex.vac.tc.emvconverter.model;

import java.util.ArrayList;

/**
 * Holds one CA public key as strings: rid index, key index, exponent and modulus.
 */
public class CAPublicKeys{


  //RIDINDEX of CA Public Key

  String ridIndex;

  public String getRidIndex() {
   return this.ridIndex;
  }

  public void setRidIndex(String ridIndex) {
   this.ridIndex=ridIndex;
  }

//CA Public Key - Index

  String index;

  /**
   * Index and psid have getters but no setters, so they stay null unless set from inside this
   * package.
   */
  public String getPsid() {
   return this.psid;
  }

  //PsId - payment system id
  String psid;

  public String getIndex() {
   return this.index;
  }

  //CA Public Key - Exponent Value

  String exponent;

  public String getExponent() {
   return this.exponent;
  }

  public void setExponent(String exponent) {
   this.exponent=exponent;
  }

  //CA Public Key - Modulus Value

  String modulus;

  public String getModulus() {
   return this.modulus;
  }

  public void setModulus(String modulus) {
   this.modulus=modulus;
  }
 /**
  * Raw list with no element type, so nothing checks what goes in; the setter stores the caller's
  * list itself, so later changes by the caller show through here.
  */
 ArrayList serialNumberList;

  public ArrayList getSerialNumberList() {
   return this.serialNumberList;
  }

  public void setSerialNumberList(ArrayList serialNumberList) {
   this.serialNumberList=serialNumberList;
  }
}
