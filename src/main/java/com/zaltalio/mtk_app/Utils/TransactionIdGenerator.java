package com.zaltalio.mtk_app.Utils;

import java.util.Random;

public class TransactionIdGenerator {

    private static final Random RANDOM = new Random();

    /** A reference for one payment: "TXN", the time in milliseconds and four random digits. */
    public static String generateTransactionId() {
        return "TXN" + System.currentTimeMillis() + String.format("%04d", RANDOM.nextInt(10000));
    }
}
