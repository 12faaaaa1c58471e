package app.ui;

public class HashCodes extends app.core.HashCodes {
}
