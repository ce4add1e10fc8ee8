/*
 * Builds a POST request from the parameters the base builder collects. addFile queues file parts,
 * and generateRequest picks the body at the moment it runs: a url-encoded form when no file is
 * queued, otherwise a multipart form carrying the parameters and then every queued file. Files
 * must therefore be added before the request is generated.
 */
package com.belvetec.healthmall.builder;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST request of MyOkHttpUtils / MyOkHttpLoginUtils: a form, or a multipart form once a file is added.
 */
public class MyPostFormBuilder extends OkHttpRequestBuilder<MyPostFormBuilder> {

    /**
     * This list of file parts is what decides the body type: while it is empty, the request goes
     * out as a plain form.
     */
    private final List<MultipartBody.Part> files = new ArrayList<>();

    /**
     * Adds the file as form field name, with the given file name.
     */
    public MyPostFormBuilder addFile(String name, String filename, File file) {
        // The content type is guessed from the file name's extension, for example "a.png" gives
        // image/png. An unknown extension gives null, which the next line replaces with the
        // generic binary type.
        String type = URLConnection.guessContentTypeFromName(filename);
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        // The file is not read here: a RequestBody made from a File streams it only when the
        // request is written, so the file must still exist then.
        files.add(MultipartBody.Part.createFormData(name, filename, RequestBody.create(mediaType, file)));
        return this;
    }

    @Override
    public Request generateRequest() {
        // With no file queued, a plain form is enough. Each parameter is added as a url-encoded
        // field.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return buildPost(form.build());
        }
        // The FORM type makes the body multipart/form-data.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The text parameters are added before the files, so the body lists the text fields first.
        for (Map.Entry<String, String> param : params.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue());
        }
        for (MultipartBody.Part file : files) {
            multipart.addPart(file);
        }
        return buildPost(multipart.build());
    }
}
